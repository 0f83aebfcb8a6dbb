/*
 * Immutable bundle of the three labelled input fields the form shows: workout type, machine type
 * and time.
 */
package com.tortevo.mobile.workouts.viewmodel;

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/**
 * The labels of the workout form's fields, in the layout's viewModel variable.
 */
public class CreateOrEditWorkoutViewModel {

    private final InputFieldViewModel type;
    private final InputFieldViewModel machineType;
    private final InputFieldViewModel time;

    /**
     * The order is type, machine type, time. The activity builds them from the workout_type,
     * machine_type and workout_time strings in that order.
     */
    public CreateOrEditWorkoutViewModel(InputFieldViewModel type, InputFieldViewModel machineType, InputFieldViewModel time) {
        this.type = type;
        this.machineType = machineType;
        this.time = time;
    }

    public InputFieldViewModel workoutTypeViewModel() {
        return type;
    }

    public InputFieldViewModel workoutMachineTypeViewModel() {
        return machineType;
    }

    public InputFieldViewModel workoutTimeViewModel() {
        return time;
    }
}
