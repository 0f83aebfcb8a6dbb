package com.tortevo.mobile.core.presentation.adapter;

import com.annimon.stream.function.BiFunction;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

/**
 * Describes one kind of list row: it makes the row's view, turns an item and its position into the
 * row's view model, and makes the row's actions listener.
 */
public abstract class Transformator<T, VM> {

    public abstract Object createView();

    public abstract VM transform(T item, int position);

    /**
     * The listener for a row, made from the row's item (or, for rows whose holders are made by the
     * list, from the object createView made); null when this transformator makes none.
     */
    public abstract Object createListener(Object source);

    /**
     * A transformator made of three functions.
     */
    public static class Functional<T, VM> extends Transformator<T, VM> {

        private final Supplier<?> viewFactory;
        private final BiFunction<T, Integer, VM> viewModelFactory;
        private final Function<?, ?> listenerFactory;

        public Functional(Supplier<?> viewFactory, BiFunction<T, Integer, VM> viewModelFactory) {
            this(viewFactory, viewModelFactory, null);
        }

        public Functional(Supplier<?> viewFactory, BiFunction<T, Integer, VM> viewModelFactory, Function<?, ?> listenerFactory) {
            this.viewFactory = viewFactory;
            this.viewModelFactory = viewModelFactory;
            this.listenerFactory = listenerFactory;
        }

        @Override
        public Object createView() {
            return viewFactory.get();
        }

        @Override
        public VM transform(T item, int position) {
            return viewModelFactory.apply(item, position);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object createListener(Object source) {
            return listenerFactory == null ? null : ((Function<Object, ?>) listenerFactory).apply(source);
        }
    }
}
