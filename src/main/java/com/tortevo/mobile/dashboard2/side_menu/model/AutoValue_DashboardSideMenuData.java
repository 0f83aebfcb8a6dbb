/*
 * Immutable snapshot for the dashboard2 side menu (unseen notification count, member profile, the
 * club's features and the guest flag), with value equality and hashing over all four.
 */
package com.tortevo.mobile.dashboard2.side_menu.model;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import java.util.List;

final class AutoValue_DashboardSideMenuData extends DashboardSideMenuData {
    private final int unseenNotificationsCount;
    private final UserProfile userProfile;
    private final List<Feature> features;
    private final boolean isGuestUser;

    AutoValue_DashboardSideMenuData(int unseenNotificationsCount, UserProfile userProfile, List<Feature> features, boolean isGuestUser) {
        this.unseenNotificationsCount = unseenNotificationsCount;
        // Profile and features are required and fail construction with NullPointerException when
        // null; the count and the guest flag are stored as given.
        if (userProfile == null) {
            throw new NullPointerException("Null userProfile");
        }
        this.userProfile = userProfile;
        if (features == null) {
            throw new NullPointerException("Null features");
        }
        // The list is kept as passed, not copied, so changes made to it afterwards show through
        // this object.
        this.features = features;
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
    public List<Feature> features() {
        return features;
    }

    @Override
    public boolean isGuestUser() {
        return isGuestUser;
    }

    @Override
    public String toString() {
        return "DashboardSideMenuData{"
                + "unseenNotificationsCount=" + unseenNotificationsCount + ", "
                + "userProfile=" + userProfile + ", "
                + "features=" + features + ", "
                + "isGuestUser=" + isGuestUser
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DashboardSideMenuData) {
            DashboardSideMenuData that = (DashboardSideMenuData) o;
            return (this.unseenNotificationsCount == that.unseenNotificationsCount())
                    && (this.userProfile.equals(that.userProfile()))
                    && (this.features.equals(that.features()))
                    && (this.isGuestUser == that.isGuestUser());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // For an empty features list, features.hashCode() is 1, as List.hashCode defines.
        h *= 1000003;
        h ^= unseenNotificationsCount;
        h *= 1000003;
        h ^= userProfile.hashCode();
        h *= 1000003;
        h ^= features.hashCode();
        h *= 1000003;
        // Booleans enter the hash as 1231 or 1237, matching Boolean.hashCode.
        h ^= isGuestUser ? 1231 : 1237;
        return h;
    }

}
