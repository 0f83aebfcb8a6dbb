package com.tortevo.mobile.core.presentation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.annimon.stream.function.Function;
import com.tortevo.mobile.core.presentation.RecyclerViewHolder;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/**
 * Handles the rows of one kind in a list: it tells whether an item is of its kind, makes the row's
 * holder and binds an item's view model and listener to it.
 *
 * @param <T>  the items of this kind
 * @param <VM> their rows' view model
 * @param <V>  their rows' view
 * @param <D>  the items of the whole list
 */
public class Subadapter<T, VM, V, D> {

    /**
     * Makes the holder of a row, with its view, for the list it goes in.
     */
    public interface ViewHolderFactory {
        RecyclerViewHolder<?, ?> create(LayoutInflater inflater, ViewGroup parent);
    }

    private final Function<? super D, Boolean> predicate;
    private final ViewHolderFactory holderFactory;
    private final Transformator<T, VM> transformator;
    private final Function<? super T, ?> listenerFactory;

    private Subadapter(Function<? super D, Boolean> predicate, ViewHolderFactory holderFactory,
                       Transformator<T, VM> transformator, Function<? super T, ?> listenerFactory) {
        this.predicate = predicate;
        this.holderFactory = holderFactory;
        this.transformator = transformator;
        this.listenerFactory = listenerFactory;
    }

    /**
     * Rows whose view comes from the transformator, for the items the predicate accepts; the
     * transformator makes each row's listener from its item.
     */
    public static <T, VM, D> Subadapter<T, VM, Object, D> create(Function<? super D, Boolean> predicate, Transformator<T, VM> transformator) {
        return new Subadapter<>(predicate, null, transformator, null);
    }

    /**
     * As above, with each row's listener made from its item by listenerFactory.
     */
    public static <T, VM, V> Subadapter<T, VM, V, Object> create(Function<Object, Boolean> predicate, Transformator<T, VM> transformator,
                                                                 Function<T, ?> listenerFactory) {
        return new Subadapter<>(predicate, null, transformator, listenerFactory);
    }

    /**
     * Rows whose holders come from holderFactory, for the items the transformator's view model
     * function takes; the transformator's view is the row's presenter, from which it makes the
     * row's listener.
     */
    public static <T, VM> Subadapter<T, VM, Object, Object> create(ViewHolderFactory holderFactory, Transformator<T, VM> transformator) {
        return new Subadapter<>(null, holderFactory, transformator, null);
    }

    @SuppressWarnings("unchecked")
    public boolean accepts(Object item) {
        if (predicate != null) {
            return Boolean.TRUE.equals(((Function<Object, Boolean>) predicate).apply(item));
        }
        try {
            transformator.transform((T) item, 0);
            return true;
        } catch (ClassCastException notOfThisKind) {
            return false;
        }
    }

    public RecyclerViewHolder<?, ?> createViewHolder(ViewGroup parent) {
        if (holderFactory != null) {
            return holderFactory.create(LayoutInflater.from(parent.getContext()), parent);
        }
        DataBindingView<?, ?, ?> view = (DataBindingView<?, ?, ?>) transformator.createView();
        view.initViewComponents(parent.getContext(), parent, false);
        return new RecyclerViewHolder<>(view, view.getRootView());
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(RecyclerViewHolder<?, ?> holder, Object item, int position) {
        BaseDataView2<VM, Object> view = (BaseDataView2<VM, Object>) holder.getView();
        if (listenerFactory != null) {
            view.setActionsListener(((Function<Object, ?>) listenerFactory).apply(item));
        } else {
            view.setActionsListener(transformator.createListener(holderFactory != null ? transformator.createView() : item));
        }
        view.displayData(transformator.transform((T) item, position));
    }
}
