/*
 * Checks CreateOrEditWorkoutActivity's form without saving a workout. It opens the date picker and
 * feeds a date back through its callback. It enters an invalid and then a valid duration, checking
 * the error shown under the field each time. Finally it checks the toast for a saved workout. The
 * test reads the activity's workoutTime and view fields directly, so they must stay reachable from
 * this package.
 */
package com.tortevo.mobile.workouts.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CreateOrEditWorkoutActivityTest {

    @Test
    public void pickersAndNumberChecks() {
        CreateOrEditWorkoutActivity activity = Robolectric.buildActivity(CreateOrEditWorkoutActivity.class).setup().get();
        View type = activity.findViewById(R.id.workout_type_container);
        assertEquals("Workout type", ((TextView) type.findViewById(R.id.label)).getText().toString());

        // The date row's button has the id btn_home_club, and clicking it opens a DatePickerDialog
        // seeded from workoutTime.
        activity.findViewById(R.id.workout_date_container).findViewById(R.id.btn_home_club).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.workoutTime.get(Calendar.YEAR), shadowOf(picker).getYear());
        // The listener is called directly, the way the picker would call it, with month 0 and day
        // 15; workoutTime then holds day 15.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2020, 0, 15);
        assertEquals(15, activity.workoutTime.get(Calendar.DAY_OF_MONTH));

        View duration = activity.findViewById(R.id.workout_duration_container);
        ((EditText) duration.findViewById(R.id.entry)).setText("-3");
        // Setting text alone raises the error, so the check runs as the field changes, not on
        // submit.
        assertEquals("Enter a number of 0 or more", ((TextInputLayout) duration.findViewById(R.id.text_input)).getError().toString());
        ((EditText) duration.findViewById(R.id.entry)).setText("30");
        assertNull(((TextInputLayout) duration.findViewById(R.id.text_input)).getError());
        assertEquals("30", activity.view.getDuration());

        activity.view.showWorkoutAddedMessage();
        // The toast is shown through the main looper, so the looper is run before the latest toast
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Workout added", ShadowToast.getTextOfLatestToast());
    }
}
