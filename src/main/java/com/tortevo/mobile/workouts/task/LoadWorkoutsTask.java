package com.tortevo.mobile.workouts.task;

import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.util.Collections;
import java.util.Map;

/**
 * Loading the member's workouts page by page.
 */
public class LoadWorkoutsTask {

    /**
     * How many workouts entries one page holds for each interval filter.
     */
    public static final Map<WorkoutsParameters.IntervalFilter, Integer> PAGE_SIZES_FOR_INTERVAL_FILTERS =
            Collections.singletonMap(WorkoutsParameters.IntervalFilter.SINGLE, 20);
}
