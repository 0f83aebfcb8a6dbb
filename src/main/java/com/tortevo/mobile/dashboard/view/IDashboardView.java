/*
 * Dashboard screen contract: refresh indicator, data versus empty state, the empty-features dialog
 * with a support address, messages for unbuilt tiles and sign-out, and banner height.
 */
package com.tortevo.mobile.dashboard.view;

public interface IDashboardView {

    void setRefreshStarted();

    void setRefreshComplete();

    void showEmptyFeaturesDialog(String supportEmail);

    void hideEmptyFeaturesDialog();

    void showNotImplementedMessage();

    void showSignOutConfirmationMessage();

    void displayDataState();

    void displayEmptyState();

    boolean isDisplayingDataState();

    int getBannerHeight();
}
