package com.tortevo.mobile.core.analytics.utils;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;

/**
 * Tags the tracker's events with the member and the member's home club.
 */
public class AnalyticsUtils implements IAnalyticsUtils {

    public static final String DIMENSION_USER_UUID = "user_uuid";
    public static final String DIMENSION_HOME_CLUB_UUID = "home_club_uuid";

    /**
     * The club comes from the local store and may be missing; the home club uuid of the
     * credentials is used then.
     */
    @Override
    public void trackCustomDimensions(AnalyticsTracker tracker, Company company, UserCredentials credentials) {
        tracker.setCustomDimension(DIMENSION_USER_UUID, credentials.getUuid());
        tracker.setCustomDimension(DIMENSION_HOME_CLUB_UUID, company != null ? company.uuid() : credentials.getHomeClubUuid());
    }
}
