package com.tortevo.mobile.core.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row: its item view (the MVP view that shows the row's view model) and that view's root.
 */
public class RecyclerViewHolder<V, VM> extends RecyclerView.ViewHolder {

    private final V view;

    public RecyclerViewHolder(V view, View itemView) {
        super(itemView);
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
