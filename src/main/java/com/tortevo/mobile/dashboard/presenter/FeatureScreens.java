/*
 * Maps a feature's id to the Intent of the activity that shows it, for dashboard tile clicks. Most
 * cases build the intent through the activity's own factory. The club-info case also needs the
 * home club from the stored credentials.
 */
package com.tortevo.mobile.dashboard.presenter;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.advanced_referrals.ui.activity.ContactsListActivity;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity;
import com.tortevo.mobile.challenges.leaderboard.ui.ChallengeLeaderboardActivity;
import com.tortevo.mobile.chekin.ui.activity.CheckinActivity;
import com.tortevo.mobile.contacts.ui.ClubHoursActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.deals.ui.DealsActivity;
import com.tortevo.mobile.notificationcenter.ui.activity.NotificationCenterActivity;
import com.tortevo.mobile.workouts.ui.activity.WorkoutsActivity;

/**
 * The screen a dashboard tile opens, by its feature's id; null when the feature has no screen
 * yet.
 */
class FeatureScreens {

    /**
     * These ids are matched in intentFor alongside the check-in and notification ids kept in
     * DashboardPresenter.
     */
    static final String FEATURE_ADVANCED_WORKOUTS = "advancedWorkouts";
    static final String FEATURE_DEALS = "deals";
    static final String FEATURE_CHALLENGES = "challenges";
    static final String FEATURE_REFERRALS = "referrals";
    static final String FEATURE_CLUB_INFO = "clubInfo";
    static final String FEATURE_WORKOUTS = "workouts";

    static Intent intentFor(Context context, Feature feature) {
        // A null id becomes an empty string because switching on a null String throws
        // NullPointerException. The empty string then falls to the default case and yields null.
        String id = feature.id() == null ? "" : feature.id();
        switch (id) {
            case DashboardPresenter.FEATURE_CHECK_IN:
            // Both check-in variants open the same screen.
            case DashboardPresenter.FEATURE_CHECK_IN_EXTENDED:
                return new Intent(context, CheckinActivity.class);
            case DashboardPresenter.FEATURE_NOTIFICATION_CENTER:
                return new Intent(context, NotificationCenterActivity.class);
            case FEATURE_ADVANCED_WORKOUTS:
                return AdvancedWorkoutsTabbedActivity.Companion.createIntent(context);
            case FEATURE_DEALS:
                return DealsActivity.createIntent(context);
            case FEATURE_CHALLENGES:
                return ChallengeLeaderboardActivity.createIntent(context);
            case FEATURE_REFERRALS:
                return ContactsListActivity.createIntent(context);
            case FEATURE_CLUB_INFO:
                // Club hours need the home club's uuid, so without stored credentials this case
                // returns null, like an unknown feature.
                UserCredentials credentials = TortevoApplication.getComponent().userCredentials();
                return credentials == null ? null : ClubHoursActivity.createIntent(context, credentials.getHomeClubUuid());
            case FEATURE_WORKOUTS:
                return WorkoutsActivity.createIntent(context);
            default:
                return null;
        }
    }
}
