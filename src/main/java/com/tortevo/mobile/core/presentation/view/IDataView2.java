package com.tortevo.mobile.core.presentation.view;

/**
 * A view that shows view models.
 */
public interface IDataView2<VM> {

    void displayData(VM viewModel);
}
