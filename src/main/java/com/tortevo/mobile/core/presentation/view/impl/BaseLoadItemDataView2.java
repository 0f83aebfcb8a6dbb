package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view that shows one item: it inflates its layout and keeps the last view model shown.
 */
public abstract class BaseLoadItemDataView2<VM, L> extends BaseDataView2<VM, L> {

    private final int layoutId;
    protected VM viewModel;

    public BaseLoadItemDataView2(int layoutId) {
        this.layoutId = layoutId;
    }

    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        View root = LayoutInflater.from(context).inflate(layoutId, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        initViewComponents(root);
    }

    @Override
    public void displayData(VM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The id of the view that pull-to-refresh wraps, or 0 for none.
     */
    protected int getPullableRootViewId() {
        return 0;
    }
}
