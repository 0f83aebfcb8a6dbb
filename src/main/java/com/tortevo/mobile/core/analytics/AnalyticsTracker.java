package com.tortevo.mobile.core.analytics;

/**
 * Reports the member's actions to an analytics service.
 */
public interface AnalyticsTracker {

    void trackEvent(AnalyticsEvent event);

    /**
     * Sets a value sent along with every later event.
     */
    void setCustomDimension(String name, String value);
}
