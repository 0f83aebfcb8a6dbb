/*
 * Immutable model for the dashboard2 action bar: avatar URL or initials, guest flag, check-in
 * visibility, notification state and badge text, background colour and avatar background.
 * shouldDisplayAbbreviation is its one derived value.
 */
package com.tortevo.mobile.dashboard2.toolbar.view;

import android.graphics.drawable.Drawable;

public class Dashboard2ToolbarViewModel {

    private final String avatarUrl;
    /**
     * Initials such as "AL", or null when the profile lacks a first or last name.
     */
    private final String abbreviationAvatar;
    /**
     * Set by DashboardPresenter from the guest flag of DashboardData; it also suppresses the
     * initials.
     */
    private final boolean shouldDisplayGuestAvatar;
    private final boolean shouldDisplayCheckIn;
    private final boolean isNotificationCenterEnabled;
    private final String notificationsCountText;
    private final int background;
    /**
     * May be null; DashboardPresenter always passes null.
     */
    private final Drawable avatarBackground;

    public Dashboard2ToolbarViewModel(String avatarUrl, String abbreviationAvatar, boolean shouldDisplayGuestAvatar,
                                      boolean shouldDisplayCheckIn, boolean isNotificationCenterEnabled,
                                      String notificationsCountText, int background, Drawable avatarBackground) {
        this.avatarUrl = avatarUrl;
        this.abbreviationAvatar = abbreviationAvatar;
        this.shouldDisplayGuestAvatar = shouldDisplayGuestAvatar;
        this.shouldDisplayCheckIn = shouldDisplayCheckIn;
        this.isNotificationCenterEnabled = isNotificationCenterEnabled;
        this.notificationsCountText = notificationsCountText;
        this.background = background;
        this.avatarBackground = avatarBackground;
    }

    public String avatarUrl() {
        return avatarUrl;
    }

    public String abbreviationAvatar() {
        return abbreviationAvatar;
    }

    /**
     * The initials show while there is no avatar picture of a signed-in member.
     */
    public boolean shouldDisplayAbbreviation() {
        // For a signed-in member with initials "AL" and no avatar URL this is true. A guest, any
        // avatar URL or null initials makes it false.
        return !shouldDisplayGuestAvatar && avatarUrl == null && abbreviationAvatar != null;
    }

    public boolean shouldDisplayGuestAvatar() {
        return shouldDisplayGuestAvatar;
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

    /**
     * A colour resource.
     */
    public int background() {
        return background;
    }

    public Drawable avatarBackground() {
        return avatarBackground;
    }
}
