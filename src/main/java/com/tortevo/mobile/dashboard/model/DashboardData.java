/*
 * Immutable snapshot of what the dashboard shows: the unseen notification count, the user profile,
 * a feature list, a stats map keyed by string, and a guest flag, all supplied in one create()
 * call. Only userProfile is marked as possibly null.
 */
package com.tortevo.mobile.dashboard.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class DashboardData {
    public static DashboardData create(int unseenNotificationsCount, UserProfile userProfile, List<Feature> features, Map<String, ?> stats, boolean isGuestUser) {
        return new AutoValue_DashboardData(unseenNotificationsCount, userProfile, features, stats, isGuestUser);
    }

    public abstract int unseenNotificationsCount();
    @Nullable
    public abstract UserProfile userProfile();
    public abstract List<Feature> features();
    public abstract Map<String, ?> stats();
    public abstract boolean isGuestUser();
}
