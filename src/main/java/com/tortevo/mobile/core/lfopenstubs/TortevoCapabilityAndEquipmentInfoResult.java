package com.tortevo.mobile.core.lfopenstubs;

import java.io.Serializable;

/**
 * A workout as a Life Fitness machine reports it: the machine's name and the workout's result.
 */
public class TortevoCapabilityAndEquipmentInfoResult implements Serializable {

    /**
     * Calories, elapsed seconds and distance, in kilometres on a metric machine and in miles otherwise.
     */
    public static class Result implements Serializable {
        private final double calories;
        private final double distance;
        private final double elapsedTime;
        private final boolean metric;

        public Result(double calories, double distance, double elapsedTime, boolean metric) {
            this.calories = calories;
            this.distance = distance;
            this.elapsedTime = elapsedTime;
            this.metric = metric;
        }

        public double getCalories() {
            return calories;
        }

        public double getDistance() {
            return distance;
        }

        public double getElapsedTime() {
            return elapsedTime;
        }

        public boolean isMetric() {
            return metric;
        }
    }

    private final String cardioEquipmentName;
    private final Result result;

    public TortevoCapabilityAndEquipmentInfoResult(String cardioEquipmentName, Result result) {
        this.cardioEquipmentName = cardioEquipmentName;
        this.result = result;
    }

    public String getCardioEquipmentName() {
        return cardioEquipmentName;
    }

    public Result getResult() {
        return result;
    }
}
