/*
 * Shared string keys and unit labels for workout attributes, kept as companion-object vals so
 * callers refer to them as WorkoutConstants.NAME without creating an instance.
 */
package com.tortevo.mobile.advanced_workouts.list.model

class WorkoutConstants {
    companion object {
        val CALORIES = "calories"
        val DISTANCE = "distance"
        val WEIGHT = "weight"
        val DURATION = "duration"
        val DURATION_HOURS = "duration_h"
        val DURATION_MINUTES = "duration_min"
        val DURATION_SECONDS = "duration_sec"
        val SECONDS = "sec"
        val MINUTES = "min"
        val HOURS = "h"
        val REPS = "reps"
        val UNIT = "unit"
        val KM = "km"
        val MI = "mi"
        val KG = "kg"
        val FT = "ft"
        val M = "m"
        val LBS = "lb"
        /**
         * H, MIN and SEC repeat the values of HOURS, MINUTES and SECONDS, so either name yields an
         * equal string.
         */
        val H = "h"
        val MIN = "min"
        val SEC = "sec"
        val AVERAGE_HEART_RATE = "average_heart_rate"
        val MAX_HEART_RATE = "max_heart_rate"
        val POINTS = "points"
        val POINTS_LABEL = "points_label"
        val HEART_RATE_IN_ZONES = "heart_rate_in_zones"
        val HEART_RATE_HISTORY = "heart_rate_history"
    }
}
