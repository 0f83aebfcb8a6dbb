/*
 * Immutable holder for what the classic toolbar displays: whether the check-in button shows,
 * whether notifications are enabled, and the badge text. DashboardPresenter fills it, with an
 * empty text when nothing is unseen.
 */
package com.tortevo.mobile.dashboard.toolbar.view;

public class DashboardToolbarViewModel {

    private final boolean shouldDisplayCheckIn;
    private final boolean isNotificationCenterEnabled;
    private final String notificationsCountText;

    public DashboardToolbarViewModel(boolean shouldDisplayCheckIn, boolean isNotificationCenterEnabled, String notificationsCountText) {
        this.shouldDisplayCheckIn = shouldDisplayCheckIn;
        this.isNotificationCenterEnabled = isNotificationCenterEnabled;
        this.notificationsCountText = notificationsCountText;
    }

    public boolean shouldDisplayCheckIn() {
        return shouldDisplayCheckIn;
    }

    public boolean isNotificationCenterEnabled() {
        return isNotificationCenterEnabled;
    }

    public String notificationsCountText() {
        return notificationsCountText;
    }
}
