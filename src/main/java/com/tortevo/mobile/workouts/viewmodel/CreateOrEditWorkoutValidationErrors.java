/*
 * Immutable holder of one message per workout form field. The activity builds one after each check
 * and passes it to the view's displayValidationErrors.
 */
package com.tortevo.mobile.workouts.viewmodel;

/**
 * The message of each workout field that failed its check; null where the field is valid.
 */
public class CreateOrEditWorkoutValidationErrors {

    private final String machineType;
    private final String type;
    private final String time;
    private final String duration;
    private final String distance;
    private final String calories;

    /**
     * The argument order is machine type, type, time, then duration, distance, calories. The
     * activity fills only the last three, so swapping two arguments would show a message under the
     * wrong field.
     */
    public CreateOrEditWorkoutValidationErrors(String machineType, String type, String time, String duration, String distance, String calories) {
        this.machineType = machineType;
        this.type = type;
        this.time = time;
        this.duration = duration;
        this.distance = distance;
        this.calories = calories;
    }

    public String workoutMachineTypeError() {
        return machineType;
    }

    public String workoutTypeError() {
        return type;
    }

    public String workoutTimeError() {
        return time;
    }

    public String workoutDurationError() {
        return duration;
    }

    public String workoutDistanseError() {
        return distance;
    }

    public String workoutCaloriesError() {
        return calories;
    }
}
