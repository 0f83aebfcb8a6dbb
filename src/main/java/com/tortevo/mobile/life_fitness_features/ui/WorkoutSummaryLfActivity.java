/*
 * Shows a summary of a finished workout from the equipment result passed in the starting intent,
 * and lets the user save it to the server. createIntent packs that result as an extra; onCreate
 * reads it back and fills the equipment, calories, distance and duration views. The save menu item
 * launches LfSaveWorkoutTask, whose Started and Finished events reach the onEventMainThread
 * handlers that show or hide progress and then either confirm and go up to the dashboard or pass
 * the result to the shared error handling. Both the back key and the up arrow record a cancel
 * analytics event.
 */
package com.tortevo.mobile.life_fitness_features.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.lfopenstubs.TortevoCapabilityAndEquipmentInfoResult;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.WorkoutPropertiesFormat;
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils;
import com.tortevo.mobile.databinding.ActivityWorkoutSummaryLfBinding;
import com.tortevo.mobile.life_fitness_features.WorkoutMetricUtils;
import com.tortevo.mobile.life_fitness_features.task.LfSaveWorkoutTask;

public class WorkoutSummaryLfActivity extends BaseActivity {

    /**
     * Key under which the result travels in the intent; createIntent and onCreate must use the
     * same key.
     */
    private static final String E_CAPABILITY_AND_EQUIPMENT_INFO_RESULT = "extra CapabilityAndEquipmentInfoResult";

    /**
     * Set once in onCreate from the intent extra and later handed to the save task.
     */
    private TortevoCapabilityAndEquipmentInfoResult capabilityAndEquipmentInfoResult;

    public static Intent createIntent(Context context, TortevoCapabilityAndEquipmentInfoResult capabilityAndEquipmentInfoResult) {
        // Fails at intent creation, because onCreate reads the extra and dereferences it without a
        // null check.
        if (capabilityAndEquipmentInfoResult == null) {
            throw new IllegalArgumentException("capabilityAndEquipmentInfoResult == null");
        }

        return new Intent(context, WorkoutSummaryLfActivity.class)
                .putExtra(E_CAPABILITY_AND_EQUIPMENT_INFO_RESULT, capabilityAndEquipmentInfoResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Enables the up arrow, whose android.R.id.home selection is tracked as a cancel in
            // onOptionsItemSelected.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        setContentView(R.layout.activity_workout_summary_lf);

        ActivityWorkoutSummaryLfBinding contentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_workout_summary_lf, null, false);
        setContentView(contentBinding.getRoot());
        // Reads back the object stored by createIntent; starting this activity without that extra
        // fails here or on the next line.
        capabilityAndEquipmentInfoResult = (TortevoCapabilityAndEquipmentInfoResult) getIntent().getExtras().getSerializable(E_CAPABILITY_AND_EQUIPMENT_INFO_RESULT);

        TextView equipment = (TextView) findViewById(R.id.workout_summary_lf_equipment);
        equipment.setText(capabilityAndEquipmentInfoResult.getCardioEquipmentName());

        // The cast narrows the result's calorie value to the int the formatter takes.
        String caloriesFormatted = WorkoutPropertiesFormat.caloriesWithUnits((int) capabilityAndEquipmentInfoResult.getResult().getCalories());
        ((TextView) findViewById(R.id.workout_summary_lf_calories)).setText(caloriesFormatted);

        // Converts the distance from the unit WorkoutMetricUtils picks for this result into meters
        // before formatting; "---" is the fallback text handed to the formatter.
        double convertedDistance = WorkoutMetricUtils.distanceMetric(capabilityAndEquipmentInfoResult.getResult()).convert(capabilityAndEquipmentInfoResult.getResult().getDistance(), DistanceMetric.METER);
        String distanceFormatted = WorkoutPropertiesFormat.distance(convertedDistance, "---");
        ((TextView) findViewById(R.id.workout_summary_lf_distance)).setText(distanceFormatted);

        // The cast turns the result's elapsed time into the long the formatter takes.
        String elapsedTimeFormatted = WorkoutPropertiesFormat.elapsedTime((long) capabilityAndEquipmentInfoResult.getResult().getElapsedTime());
        ((TextView) findViewById(R.id.workout_summary_lf_duration)).setText(elapsedTimeFormatted);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.workout_summary_lf, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            // Save is fully handled here, so it returns true without reaching the superclass.
            case R.id.menu_workout_summary_lf_save:
                saveOnServer();
                handled = true;
                break;
            default:
                // The up arrow is tracked as a cancel but still passed to the superclass, which
                // performs the navigation.
                if (item.getItemId() == android.R.id.home) {
                    trackCancelButtonPressed();
                }
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    private void saveOnServer() {
        // Only starts the task; its outcome arrives through the Started and Finished event
        // handlers below.
        TaskLauncher.initTask(this, new LfSaveWorkoutTask(capabilityAndEquipmentInfoResult), true).launch();
    }

    /**
     * Event-bus handler, run on the main thread because of the onEventMainThread convention, so it
     * can touch the UI directly.
     */
    public void onEventMainThread(LfSaveWorkoutTask.Started event) {
        showProgress();
    }

    public void onEventMainThread(LfSaveWorkoutTask.Finished event) {
        hideProgress();
        TaskExecutionResult result = event.getTaskExecutionResult();
        switch (result) {
            case SUCCESS:
                Toast.makeText(this, R.string.workout_summary_successfully_saved, Toast.LENGTH_SHORT).show();
                // On success, navigates up to the dashboard, which also finishes this summary
                // screen.
                supportNavigateUpTo(DashboardNavigationUtils.getDashboardIntent(this, null));
                break;
            default:
                // Every result other than SUCCESS goes to the shared network and general error
                // handling, and the screen stays open.
                handleNetworkAndGeneralErrors(result);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Tracked before the superclass call, which may finish the activity.
        trackCancelButtonPressed();
        super.onBackPressed();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_WorkoutSummaryLf);
    }

    /**
     * Uses the same screen-name string as getAnalyticsScreenName, so the cancel event is filed
     * under this screen.
     */
    private void trackCancelButtonPressed() {
        TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(new AnalyticsEvent(getString(R.string.analytics_screen_WorkoutSummaryLf), "Cancel Button Pressed"));
    }
}
