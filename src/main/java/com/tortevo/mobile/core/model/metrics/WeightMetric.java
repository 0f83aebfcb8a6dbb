package com.tortevo.mobile.core.model.metrics;

/**
 * A unit of weight; convert gives a weight in this unit in another unit.
 */
public enum WeightMetric {
    KG(1),
    LBS(0.45359237);

    private final double kilograms;

    WeightMetric(double kilograms) {
        this.kilograms = kilograms;
    }

    public double convert(double value, WeightMetric target) {
        return value * kilograms / target.kilograms;
    }
}
