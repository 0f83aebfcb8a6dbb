/*
 * Interface over the helper that tags a tracker with the member's uuid and home-club uuid as
 * custom dimensions.
 */
package com.tortevo.mobile.core.analytics.utils;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;

public interface IAnalyticsUtils {

    void trackCustomDimensions(AnalyticsTracker tracker, Company company, UserCredentials credentials);
}
