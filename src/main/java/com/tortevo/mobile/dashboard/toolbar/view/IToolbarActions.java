/*
 * Clicks from the classic toolbar; DashboardPresenter handles all three.
 */
package com.tortevo.mobile.dashboard.toolbar.view;

public interface IToolbarActions {

    void onSideMenuToggleClick();

    void onCheckInButtonClicked();

    void onNotificationsButtonClicked();
}
