/*
 * Launches the dashboard through the app's launcher intent, against a mock web server that answers
 * one request with a list of features. It then checks the toolbar, the tiles, the button targets
 * and sign-out. The classic-toolbar test uses the default application. The other test runs with
 * the chess-flag application and expects a member avatar with initials, then a guest dashboard
 * after sign-out.
 */
package com.tortevo.mobile.dashboard;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.activity.CheckinActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.ui.activity.NotificationCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private MockWebServer server = new MockWebServer();

    /**
     * Queues one response with the given feature list and starts the server. It then points the
     * app's base URL at the server without the trailing slash, and signs in a member before the
     * activity is built.
     */
    private DashboardActivity launch(String features) throws Exception {
        server.enqueue(new MockResponse().setBody(features));
        server.start();
        TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
        DashboardTestApp.signIn("m-1", "Alex", "Morgan");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(DashboardActivity.class, launcher).setup().get();
    }

    @Test
    public void withoutTheChessFlagTheLauncherShowsTheClassicToolbarWhoseButtonsOpenTheirScreens() throws Exception {
        // One notification is stored for member m-1 before launch, which the unread counter must
        // show as "1".
        new NotificationsDAO(RuntimeEnvironment.getApplication(), "m-1").createForCurrentUserAndTime("Hi", "classes", null, false);
        DashboardActivity activity = launch("[{\"id\":\"checkIn\",\"name\":\"Check-in\"},{\"id\":\"notificationCenter\",\"name\":\"News\"}]");
        RecyclerView tiles = activity.findViewById(R.id.content);
        // Tiles load in the background, so the test waits until both features appear as tiles.
        DashboardTestApp.waitFor(() -> tiles.getChildCount() == 2);

        // Without the chess flag there is no avatar abbreviation view.
        assertNull(activity.findViewById(R.id.avatar_abbreviation));
        assertEquals("1", ((TextView) activity.findViewById(R.id.unread_notifications_counter)).getText().toString());
        activity.findViewById(R.id.btn_open_checkin).performClick();
        assertEquals(CheckinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_open_notification_center).performClick();
        assertEquals(NotificationCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btn_sign_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DashboardTestApp.waitFor(() -> tiles.getChildCount() == 0);
        assertEquals(View.GONE, activity.findViewById(R.id.unread_notifications_counter).getVisibility());
        server.shutdown();
    }

    @Test
    @Config(application = ChessDashboardApplication.class)
    public void theLauncherShowsTheMembersDashboardAndSignsOutToANewGuestsDashboard() throws Exception {
        DashboardActivity activity = launch("[{\"id\":\"checkIn\",\"name\":\"Check-in\"},{\"id\":\"classes\",\"name\":\"Classes\"}]");
        RecyclerView tiles = activity.findViewById(R.id.content);
        DashboardTestApp.waitFor(() -> tiles.getChildCount() == 2);

        assertEquals("Classes", ((TextView) tiles.getChildAt(1).findViewById(R.id.tile_title)).getText().toString());
        // "AM" is built from the initials of the signed-in first and last names.
        assertEquals("AM", ((TextView) activity.findViewById(R.id.avatar_abbreviation)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_open_checkin).getVisibility());

        activity.findViewById(R.id.btn_sign_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DashboardTestApp.waitFor(() -> tiles.getChildCount() == 0);

        // After sign-out, the credentials are gone, the guest avatar shows, and no tiles remain.
        assertNull(TortevoApplication.getComponent().userCredentials());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guest_avatar).getVisibility());
        assertEquals(0, tiles.getChildCount());
        server.shutdown();
    }
}
