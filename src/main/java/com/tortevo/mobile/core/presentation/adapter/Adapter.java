package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.view.IDataView2;

/**
 * Turns each piece of data it is given into a view model and shows it on its view.
 */
public abstract class Adapter<D, VM> implements IDataAdapter<D> {

    private final IDataView2<VM> dataView;

    public Adapter(IDataView2<VM> view) {
        this.dataView = view;
    }

    protected abstract VM getViewModel(D data);

    @Override
    public void setData(D data) {
        dataView.displayData(getViewModel(data));
    }
}
