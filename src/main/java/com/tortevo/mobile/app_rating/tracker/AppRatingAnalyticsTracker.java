package com.tortevo.mobile.app_rating.tracker;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import timber.log.Timber;

/**
 * Follows the member's events for the app-rating prompt. No analytics service is linked into the
 * app: events are logged.
 */
public class AppRatingAnalyticsTracker implements AnalyticsTracker {

    @Override
    public void trackEvent(AnalyticsEvent event) {
        Timber.d("App rating analytics: %s", event);
    }

    @Override
    public void setCustomDimension(String name, String value) {
    }
}
