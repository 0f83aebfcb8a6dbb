package com.tortevo.mobile.core.util;

import java.util.Locale;

/**
 * Texts of a workout's calories, distance and duration.
 */
public class WorkoutPropertiesFormat {

    public static String caloriesWithUnits(int calories) {
        return calories + " kcal";
    }

    /**
     * The distance in kilometres, or the fallback when there is none.
     */
    public static String distance(double meters, String fallback) {
        return meters > 0 ? String.format(Locale.getDefault(), "%.2f km", meters / 1000) : fallback;
    }

    public static String elapsedTime(long elapsedSeconds) {
        return DateTimeUtils.formatElapsedTime(elapsedSeconds);
    }
}
