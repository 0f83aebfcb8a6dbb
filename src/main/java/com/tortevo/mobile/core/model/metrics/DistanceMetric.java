package com.tortevo.mobile.core.model.metrics;

/**
 * A unit of distance; convert gives a distance in this unit in another unit.
 */
public enum DistanceMetric {
    METER(1),
    KM(1000),
    MI(1609.344),
    FOOT(0.3048);

    private final double meters;

    DistanceMetric(double meters) {
        this.meters = meters;
    }

    public double convert(double value, DistanceMetric target) {
        return value * meters / target.meters;
    }

    public double convert(int value, DistanceMetric target) {
        return convert((double) value, target);
    }
}
