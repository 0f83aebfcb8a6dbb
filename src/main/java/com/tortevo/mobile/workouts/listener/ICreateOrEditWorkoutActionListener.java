/*
 * Callbacks from the workout form's view to its handler: taps on the date, time, workout type and
 * machine type fields, focus and text changes of the three number fields, and the values the date
 * and time pickers return.
 */
package com.tortevo.mobile.workouts.listener;

public interface ICreateOrEditWorkoutActionListener {

    void onDateClicked();

    void onTimeClicked();

    void onWorkoutTypeClicked();

    void onMachineTypeClicked();

    void onDurationFocusChanged();

    void onDurationTextChanged(String text);

    void onDistanceFocusChanged();

    void onDistanceTextChanged(String text);

    void onCaloriesFocusChanged();

    void onCaloriesTextChanged(String text);

    /**
     * The month counts from 0 (January).
     */
    void updateDate(int year, int month, int day);

    void updateTime(int hour, int minute);
}
