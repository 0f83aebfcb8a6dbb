package com.tortevo.mobile.workouts.model;

/**
 * What a workouts query asks for.
 */
public class WorkoutsParameters {

    /**
     * The span of time one workouts entry covers.
     */
    public enum IntervalFilter {
        SINGLE,
        WEEK,
        MONTH,
        YEAR
    }
}
