/*
 * Checks that each dashboard tile built from the server's feature list opens the right screen. A
 * mock web server answers the features request with two entries. The app base URL is pointed at
 * that server, a member is signed in, and the dashboard activity is started. Once both tiles are
 * in the list, each one is clicked and the test reads which activity Robolectric recorded as
 * started.
 */
package com.tortevo.mobile.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.deals.ui.DealsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardTilesTest {

    @Test
    public void aTileOpensItsFeaturesScreen() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("[{\"id\":\"deals\",\"name\":\"Deals\"},{\"id\":\"classes\",\"name\":\"Classes\"}]"));
        server.start();
        // server.url("") ends with a slash, and this removes that one trailing slash so the stored
        // base ends at the port.
        TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
        DashboardTestApp.signIn("m-1", "Alex", "Morgan");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView tiles = activity.findViewById(R.id.content);
        // Tiles arrive asynchronously after the features request, so the test polls until the
        // count matches the two features enqueued above.
        DashboardTestApp.waitFor(() -> tiles.getChildCount() == 2);

        tiles.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns. The null check after the second
        // click therefore sees only what that click started.
        assertEquals(DealsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A feature with no screen in the app keeps its "not available" message and opens nothing.
        tiles.getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        server.shutdown();
    }
}
