/*
 * Builds DashboardData from stored preferences and the notifications DAO and delivers it as a
 * Loader result. Starting the loader always forces a fresh read, with no cached result. Stats are
 * always an empty map, so every tile it yields has no stats.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.content.Context;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;

import java.util.Collections;
import java.util.List;

/**
 * Reads the dashboard from what is stored: the member, the profile, the club's features and the count
 * of the member's unseen notifications. With no stored member the dashboard is a guest's.
 */
public class DashboardFeatureLoader extends Loader<DashboardData> {

    private final IPreference<UserCredentials> credentialsPreference;
    private final IPreference<UserProfile> userProfilePreference;
    private final IPreference<List<Feature>> featuresPreference;

    public DashboardFeatureLoader(Context context,
                                  IPreference<UserCredentials> credentialsPreference,
                                  IPreference<UserProfile> userProfilePreference,
                                  IPreference<List<Feature>> featuresPreference) {
        super(context);
        this.credentialsPreference = credentialsPreference;
        this.userProfilePreference = userProfilePreference;
        this.featuresPreference = featuresPreference;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    protected void onForceLoad() {
        // The reads and the unseen-notification query run inside onForceLoad itself; the base
        // Loader does no background work.
        List<Feature> features = featuresPreference.get();
        // A missing features list becomes an empty one, which the presenter shows as the empty
        // state for a signed-in member. The profile is passed as stored and may be null.
        deliverResult(DashboardData.create(new NotificationsDAO(getContext()).getUnseen().size(), userProfilePreference.get(),
                features == null ? Collections.<Feature>emptyList() : features,
                Collections.<String, Object>emptyMap(), credentialsPreference.get() == null));
    }
}
