/*
 * Actions from the dashboard view; DashboardPresenter receives them after registering itself in
 * its constructor.
 */
package com.tortevo.mobile.dashboard.view;

public interface IDashboardActionListener {

    void retry();

    void onSignOutDismiss();

    void signOut();
}
