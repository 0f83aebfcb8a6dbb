/*
 * Dashboard2 toolbar clicks (side menu and check-in); DashboardPresenter handles both.
 */
package com.tortevo.mobile.dashboard2.toolbar.view;

public interface IDashboard2ToolbarActions {

    void onSideMenuToggleClick();

    void onCheckInButtonClicked();
}
