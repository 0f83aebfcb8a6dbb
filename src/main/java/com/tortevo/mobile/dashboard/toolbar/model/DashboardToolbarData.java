/*
 * Immutable input for the dashboard toolbar, holding the unread count, the user profile and the
 * guest flag, built through create(). Unlike in DashboardData, userProfile here has no @Nullable
 * marking.
 */
package com.tortevo.mobile.dashboard.toolbar.model;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.model.UserProfile;

@AutoValue
public abstract class DashboardToolbarData {

    public static DashboardToolbarData create(int unseenNotificationsCount, UserProfile userProfile, boolean isGuestUser){
        return new AutoValue_DashboardToolbarData(unseenNotificationsCount, userProfile, isGuestUser);
    }

    public abstract int unseenNotificationsCount();
    public abstract UserProfile userProfile();
    public abstract boolean isGuestUser();
}
