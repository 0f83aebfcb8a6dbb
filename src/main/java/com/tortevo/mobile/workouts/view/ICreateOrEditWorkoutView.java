/*
 * The workout form's screen as its activity drives it: it opens the pickers, returns the typed
 * texts and shows the error messages.
 */
package com.tortevo.mobile.workouts.view;

import com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutValidationErrors;

public interface ICreateOrEditWorkoutView {

    /**
     * The picker bounds are epoch milliseconds. The activity passes one year before now and now.
     */
    void showChangeDateDialog(int year, int month, int day, long minPickerDate, long maxPickerDate);

    void showChangeTimeDialog(int hour, int min);

    String getDuration();

    String getDistance();

    String getCalories();

    String getWorkoutType();

    String getMachineType();

    void displayValidationErrors(CreateOrEditWorkoutValidationErrors errors, boolean shouldRequestFocus);

    void showWorkoutUpdatedMessage();

    void showWorkoutAddedMessage();
}
