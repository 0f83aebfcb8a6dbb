/*
 * Analytics tracker that only writes events to the debug log through Timber, each followed by
 * every custom dimension set so far on this instance. The debug flag only changes the log text.
 */
package com.tortevo.mobile.core.analytics.google;

import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The app's Google Analytics tracker. No analytics service is linked into the app: events are
 * logged, with the custom dimensions set so far.
 */
public class GoogleAnalyticsTracker implements AnalyticsTracker {

    private final boolean debugMode;
    /**
     * Insertion-ordered, so dimensions print in the order they were first set. Setting a name
     * again replaces its value but keeps its place.
     */
    private final Map<String, String> customDimensions = new LinkedHashMap<>();

    public GoogleAnalyticsTracker(TortevoApplication app, BrandFeatureConfigs brandFeatureConfigs, boolean debugMode,
                                  IBrandingConfigUseCase brandingConfigUseCase) {
        this.debugMode = debugMode;
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        Timber.d("Google analytics%s: %s %s", debugMode ? " (debug)" : "", event, customDimensions);
    }

    @Override
    public void setCustomDimension(String name, String value) {
        customDimensions.put(name, value);
    }
}
