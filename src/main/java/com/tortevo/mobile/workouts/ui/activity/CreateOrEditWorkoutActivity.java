/*
 * Runs the workout entry form. It sets up the injected view, answers its callbacks and keeps the
 * chosen date and time in one Calendar. Duration, distance and calories are re-checked together on
 * every focus or text change of any of them. The date and time dialogs read the Calendar, and the
 * pickers write back through updateDate and updateTime.
 */
package com.tortevo.mobile.workouts.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateUtils;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.workouts.listener.ICreateOrEditWorkoutActionListener;
import com.tortevo.mobile.workouts.view.CreateOrEditWorkoutView;
import com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutValidationErrors;
import com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutViewModel;

import java.util.Calendar;

import dagger.android.AndroidInjection;

/**
 * The form of a workout done without the app: when (within the last year), how long, how far and
 * how many calories, each number checked as it is typed.
 */
public class CreateOrEditWorkoutActivity extends AppCompatActivity implements ICreateOrEditWorkoutActionListener {

    public CreateOrEditWorkoutView view;
    /**
     * Starts at the current moment. updateDate and updateTime each change only their own fields of
     * it.
     */
    final Calendar workoutTime = Calendar.getInstance();

    public static Intent createIntent(Context context) {
        return new Intent(context, CreateOrEditWorkoutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the view field, so it has to run before view is first used on the next line.
        AndroidInjection.inject(this);
        view.initViewComponents(this, (ViewGroup) findViewById(android.R.id.content), true);
        view.setActionsListener(this);
        view.displayData(new CreateOrEditWorkoutViewModel(new InputFieldViewModel(getString(R.string.workout_type)),
                new InputFieldViewModel(getString(R.string.machine_type)), new InputFieldViewModel(getString(R.string.workout_time))));
    }

    @Override
    public void onDateClicked() {
        long now = System.currentTimeMillis();
        // The dialog opens on the stored date. Picks are bounded in epoch milliseconds from one
        // DateUtils year before now up to now.
        view.showChangeDateDialog(workoutTime.get(Calendar.YEAR), workoutTime.get(Calendar.MONTH), workoutTime.get(Calendar.DAY_OF_MONTH),
                now - DateUtils.YEAR_IN_MILLIS, now);
    }

    @Override
    public void onTimeClicked() {
        view.showChangeTimeDialog(workoutTime.get(Calendar.HOUR_OF_DAY), workoutTime.get(Calendar.MINUTE));
    }

    @Override
    public void onWorkoutTypeClicked() {
    }

    @Override
    public void onMachineTypeClicked() {
    }

    @Override
    public void onDurationFocusChanged() {
        validate();
    }

    @Override
    public void onDurationTextChanged(String text) {
        validate();
    }

    @Override
    public void onDistanceFocusChanged() {
        validate();
    }

    @Override
    public void onDistanceTextChanged(String text) {
        validate();
    }

    @Override
    public void onCaloriesFocusChanged() {
        validate();
    }

    @Override
    public void onCaloriesTextChanged(String text) {
        validate();
    }

    @Override
    public void updateDate(int year, int month, int day) {
        // Calendar months also count from 0, so the picker's month goes in unchanged. Hour and
        // minute keep their earlier values.
        workoutTime.set(year, month, day);
    }

    @Override
    public void updateTime(int hour, int minute) {
        workoutTime.set(Calendar.HOUR_OF_DAY, hour);
        workoutTime.set(Calendar.MINUTE, minute);
    }

    private void validate() {
        // All three number fields are checked on each call, so an error on one field stays shown
        // while another is edited. The workout type, machine type and time slots always get null
        // here.
        view.displayValidationErrors(new CreateOrEditWorkoutValidationErrors(null, null, null,
                numberError(view.getDuration()), numberError(view.getDistance()), numberError(view.getCalories())), false);
    }

    private String numberError(String value) {
        try {
            // Blank input is accepted: "" or "  " gives null. Otherwise the trimmed text must
            // parse as a double that is not negative. For example, " 12.5 " gives null, "-3" gives
            // the message, and "abc" throws and gets the message in the catch.
            return value.trim().isEmpty() || Double.parseDouble(value.trim()) >= 0 ? null : getString(R.string.enter_positive_number);
        } catch (NumberFormatException e) {
            return getString(R.string.enter_positive_number);
        }
    }
}
