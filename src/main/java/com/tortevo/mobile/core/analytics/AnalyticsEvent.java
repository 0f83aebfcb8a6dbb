package com.tortevo.mobile.core.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One user action to report: a category (usually the screen) and the action taken there.
 */
public class AnalyticsEvent {

    private final String category;
    private final String action;
    private final Map<String, String> params = new LinkedHashMap<>();

    public AnalyticsEvent(String category, String action) {
        this.category = category;
        this.action = action;
    }

    /**
     * Adds a detail of the action, such as the exercise it was taken on.
     */
    public AnalyticsEvent addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return category + " / " + action + (params.isEmpty() ? "" : " " + params);
    }
}
