package com.tortevo.mobile.core.analytics;

/**
 * One user action to report: a category (usually the screen) and the action taken there.
 */
public class AnalyticsEvent {

    private final String category;
    private final String action;

    public AnalyticsEvent(String category, String action) {
        this.category = category;
        this.action = action;
    }

    @Override
    public String toString() {
        return category + " / " + action;
    }
}
