/*
 * Inflates its own layout and hands the root to BaseDataView2, adding it to the parent only when
 * asked; displayData does nothing because the component shows no view model.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A view over its own layout, which it inflates itself.
 */
public abstract class BaseComponentView<L> extends BaseDataView2<Object, L> {

    private final int layoutId;

    public BaseComponentView(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the layout's root, not the parent.
        initViewComponents(LayoutInflater.from(context).inflate(layoutId, parent, false));
        if (parent != null && attachToRoot) {
            parent.addView(getRootView());
        }
    }

    @Override
    public void displayData(Object viewModel) {
    }
}
