/*
 * Immutable value holding what the side menu shows: unseen notification count, user profile,
 * feature list and guest flag. AutoValue supplies value equality, and its constructor rejects null
 * for the user profile and the feature list.
 */
package com.tortevo.mobile.dashboard2.side_menu.model;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;

@AutoValue
public abstract class DashboardSideMenuData {

    public static DashboardSideMenuData create(int unseenNotificationsCount,
                                               UserProfile userProfile,
                                               List<Feature> features,
                                               boolean isGuestUser) {
        return new AutoValue_DashboardSideMenuData(unseenNotificationsCount, userProfile, features, isGuestUser);
    }

    public abstract int unseenNotificationsCount();

    public abstract UserProfile userProfile();

    public abstract List<Feature> features();

    public abstract boolean isGuestUser();
}
