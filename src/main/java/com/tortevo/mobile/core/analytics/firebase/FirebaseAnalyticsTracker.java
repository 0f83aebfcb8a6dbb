package com.tortevo.mobile.core.analytics.firebase;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The app's Firebase tracker. No analytics service is linked into the app: events are logged,
 * with the custom dimensions set so far.
 */
public class FirebaseAnalyticsTracker implements AnalyticsTracker {

    private final boolean debugMode;
    private final Map<String, String> customDimensions = new LinkedHashMap<>();

    public FirebaseAnalyticsTracker(TortevoApplication app, boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        Timber.d("Firebase analytics%s: %s %s", debugMode ? " (debug)" : "", event, customDimensions);
    }

    @Override
    public void setCustomDimension(String name, String value) {
        customDimensions.put(name, value);
    }
}
