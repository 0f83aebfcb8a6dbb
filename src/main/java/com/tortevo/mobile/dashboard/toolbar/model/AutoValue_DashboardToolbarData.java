/*
 * Immutable snapshot of the classic toolbar's inputs (unseen notification count, the member's
 * profile and whether the user is a guest), with value equality and hashing over all three.
 */
package com.tortevo.mobile.dashboard.toolbar.model;

import com.tortevo.mobile.core.model.UserProfile;

final class AutoValue_DashboardToolbarData extends DashboardToolbarData {
    private final int unseenNotificationsCount;
    private final UserProfile userProfile;
    private final boolean isGuestUser;

    AutoValue_DashboardToolbarData(int unseenNotificationsCount, UserProfile userProfile, boolean isGuestUser) {
        this.unseenNotificationsCount = unseenNotificationsCount;
        // Only the profile is checked: a null profile fails construction, while the count is
        // stored as given, even if negative.
        if (userProfile == null) {
            throw new NullPointerException("Null userProfile");
        }
        this.userProfile = userProfile;
        this.isGuestUser = isGuestUser;
    }

    @Override
    public int unseenNotificationsCount() {
        return unseenNotificationsCount;
    }

    @Override
    public UserProfile userProfile() {
        return userProfile;
    }

    @Override
    public boolean isGuestUser() {
        return isGuestUser;
    }

    @Override
    public String toString() {
        return "DashboardToolbarData{"
                + "unseenNotificationsCount=" + unseenNotificationsCount + ", "
                + "userProfile=" + userProfile + ", "
                + "isGuestUser=" + isGuestUser
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DashboardToolbarData) {
            DashboardToolbarData that = (DashboardToolbarData) o;
            return (this.unseenNotificationsCount == that.unseenNotificationsCount())
                    && (this.userProfile.equals(that.userProfile()))
                    && (this.isGuestUser == that.isGuestUser());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field is mixed in by multiplying the running hash by 1000003 and xoring in the
        // field's hash. Int overflow wraps silently, and field order changes the result.
        h *= 1000003;
        h ^= unseenNotificationsCount;
        h *= 1000003;
        h ^= userProfile.hashCode();
        h *= 1000003;
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= isGuestUser ? 1231 : 1237;
        return h;
    }

}
