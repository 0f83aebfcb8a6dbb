/*
 * Holds the member's chosen measurement unit and tells whether metric applies.
 */
package com.tortevo.mobile.core.model;

/**
 * The measurement system the member chose: metric or imperial.
 */
public class UserProfileMetrics {

    public static final String MEASURE_METRIC = "METRIC";
    public static final String MEASURE_IMPERIAL = "IMPERIAL";

    private final String measurementUnit;

    public UserProfileMetrics(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public boolean isMetricSystem() {
        // Null or any code other than the exact imperial constant counts as metric, since only
        // that match returns false.
        return !MEASURE_IMPERIAL.equals(measurementUnit);
    }
}
