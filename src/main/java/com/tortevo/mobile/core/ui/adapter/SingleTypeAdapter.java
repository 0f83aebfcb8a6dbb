/*
 * An ArrayAdapter whose rows all come from one layout: getView reuses a recycled row when one is
 * given, otherwise inflates the layout, then lets the subclass fill it.
 */
package com.tortevo.mobile.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * A list adapter with one row layout; subclasses fill a row from its item.
 */
public abstract class SingleTypeAdapter<T> extends ArrayAdapter<T> {

    private final int layoutId;

    public SingleTypeAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // attachToRoot is false, so the list, not the inflater, adds the row.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        update(row, getItem(position));
        return row;
    }

    protected abstract void update(View row, T item);
}
