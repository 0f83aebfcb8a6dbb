/*
 * Reads from SharedPreferences whether the app-rating prompt is still postponed.
 */
package com.tortevo.mobile.app_rating.usecases;

import android.content.SharedPreferences;

/**
 * The app-rating prompt is postponed until the time stored under PREF_POSTPONED_UNTIL.
 */
public class AppRatingStatisticsDataUseCase implements IAppRatingStatisticsDataUseCase {

    public static final String PREF_POSTPONED_UNTIL = "PREF_APP_RATING_POSTPONED_UNTIL";

    private final SharedPreferences preferences;

    public AppRatingStatisticsDataUseCase(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isStillPostponed() {
        // The stored time is compared in milliseconds with the wall clock. An unset time reads as
        // 0, which lies in the past.
        return preferences.getLong(PREF_POSTPONED_UNTIL, 0) > System.currentTimeMillis();
    }
}
