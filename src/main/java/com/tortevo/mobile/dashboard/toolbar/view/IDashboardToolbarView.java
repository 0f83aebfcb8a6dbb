/*
 * Classic dashboard toolbar that shows a DashboardToolbarViewModel and can switch to a transparent
 * background.
 */
package com.tortevo.mobile.dashboard.toolbar.view;

public interface IDashboardToolbarView {

    void displayData(DashboardToolbarViewModel viewModel);

    void setTransparentBackground();
}
