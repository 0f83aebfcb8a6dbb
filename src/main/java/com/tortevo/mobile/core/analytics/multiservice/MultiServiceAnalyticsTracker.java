package com.tortevo.mobile.core.analytics.multiservice;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands every call on to each of the trackers added to it, in the order they were added.
 */
public class MultiServiceAnalyticsTracker implements AnalyticsTracker {

    private final List<AnalyticsTracker> trackers = new ArrayList<>();

    public MultiServiceAnalyticsTracker add(AnalyticsTracker tracker) {
        trackers.add(tracker);
        return this;
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackEvent(event);
        }
    }

    @Override
    public void setCustomDimension(String name, String value) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.setCustomDimension(name, value);
        }
    }
}
