package com.tortevo.mobile.core.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One user action to report: a category (usually the screen) and the action taken there, with optional parameters.
 */
public class AnalyticsEvent {

    /**
     * Events reported from more than one place.
     */
    public enum Type {
        GUEST_PASS_UPGRADE_PROSPECT_UNLOCK("Guest Pass Upgrade", "Unlock Pressed"),
        SIGN_UP_SUCCESS("Sign Up", "Success"),
        SIGN_UP_FAILED("Sign Up", "Failed"),
        REWARD_TERMS_IMPRESSION("Rewards", "Terms Impression"),
        REWARD_GET_STARTED_IMPRESSION("Rewards", "Get Started Pressed");

        private final String category;
        private final String action;

        Type(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public AnalyticsEvent newEvent() {
            return new AnalyticsEvent(category, action);
        }
    }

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

    public AnalyticsEvent addErrorParams(Exception error) {
        return addParam("Error", String.valueOf(error.getMessage()));
    }

    @Override
    public String toString() {
        return category + " / " + action + (params.isEmpty() ? "" : " " + params);
    }
}
