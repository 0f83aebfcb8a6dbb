/*
 * Points the base URL at a MockWebServer, signs in a member and opens the workout summary for a
 * machine result. The screen formats equipment, calories, distance and duration from that result;
 * the save menu item posts the workout, showing an error dialog when the server fails and a toast
 * when it succeeds. The queued responses are served in order, first the 500 and then a plain 200.
 */
package com.tortevo.mobile.life_fitness_features.ui;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.lfopenstubs.TortevoCapabilityAndEquipmentInfoResult;
import com.tortevo.mobile.dashboard.DashboardTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkoutSummaryLfActivityTest {

    @Test
    public void showsTheMachinesWorkoutAndSavesIt() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The first save attempt gets this 500, the second the empty success below.
            server.enqueue(new MockResponse().setResponseCode(500));
            server.enqueue(new MockResponse());
            // The trailing slash is stripped from the server URL so the paths the app appends do
            // not start with a doubled slash.
            TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
            DashboardTestApp.signIn("m-1", "Alex", "Morgan");
            Intent intent = WorkoutSummaryLfActivity.createIntent(TortevoApplication.getInstance(),
                    new TortevoCapabilityAndEquipmentInfoResult("Treadmill", new TortevoCapabilityAndEquipmentInfoResult.Result(250.7, 3.5, 1805, true)));
            WorkoutSummaryLfActivity activity = Robolectric.buildActivity(WorkoutSummaryLfActivity.class, intent).setup().get();

            // 250.7 shows as "250 kcal", cut down rather than rounded; 3.5 gets two decimals in km
            // since metric is set; 1805 seconds is 30 minutes 5 seconds, shown as "30m 05s".
            assertEquals("Treadmill 250 kcal 3.50 km 30m 05s", text(activity, R.id.workout_summary_lf_equipment) + " " + text(activity, R.id.workout_summary_lf_calories)
                    + " " + text(activity, R.id.workout_summary_lf_distance) + " " + text(activity, R.id.workout_summary_lf_duration));

            activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_workout_summary_lf_save));
            // Saving runs off the main flow, so the test waits until an AlertDialog is the latest
            // dialog.
            DashboardTestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertEquals("Error", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());

            activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_workout_summary_lf_save));
            DashboardTestApp.waitFor(() -> "The workout is saved.".equals(ShadowToast.getTextOfLatestToast()));
            // Drops the recorded failed request so the next takeRequest returns the successful
            // save.
            server.takeRequest();
            // The body carries the raw values, not the shown ones: calories stay 250.7 and the
            // elapsed time is sent as the double 1805.0.
            assertEquals("{\"equipment\":\"Treadmill\",\"calories\":250.7,\"distance\":3.5,\"metric\":true,\"elapsedTime\":1805.0}",
                    server.takeRequest().getBody().readUtf8());
        }
    }

    private static String text(WorkoutSummaryLfActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
