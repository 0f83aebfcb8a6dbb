package com.tortevo.mobile.life_fitness_features;

import com.tortevo.mobile.core.lfopenstubs.TortevoCapabilityAndEquipmentInfoResult;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;

/**
 * Units of the workouts that Life Fitness machines report.
 */
public class WorkoutMetricUtils {

    public static DistanceMetric distanceMetric(TortevoCapabilityAndEquipmentInfoResult.Result result) {
        return result.isMetric() ? DistanceMetric.KM : DistanceMetric.MI;
    }
}
