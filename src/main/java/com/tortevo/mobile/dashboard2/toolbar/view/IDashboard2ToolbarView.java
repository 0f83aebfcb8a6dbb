/*
 * Dashboard2 action bar that renders a Dashboard2ToolbarViewModel.
 */
package com.tortevo.mobile.dashboard2.toolbar.view;

public interface IDashboard2ToolbarView {

    void displayData(Dashboard2ToolbarViewModel viewModel);
}
