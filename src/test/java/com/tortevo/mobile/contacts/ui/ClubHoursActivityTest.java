/*
 * Loads the club hours screen for club-1 against a mock server whose only entry is a TEXT day with
 * HTML hours. Once the web view is shown, the test checks the request path and that the weekday
 * list is hidden. It also checks the exact HTML page the web view loaded, which wraps the hours in
 * a div with fixed margin, padding and colours.
 */
package com.tortevo.mobile.contacts.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.dashboard.DashboardTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ClubHoursActivityTest {

    @Test
    public void freeTextHoursShowAsHtml() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("[{\"weekDay\":\"TEXT\",\"workingHours\":\"<b>Open 24/7</b>\"}]"));
        server.start();
        TortevoUrl.setBase(server.url("/").toString().replaceAll("/$", ""));
        ClubHoursActivity activity = Robolectric.buildActivity(ClubHoursActivity.class,
                ClubHoursActivity.createIntent(RuntimeEnvironment.getApplication(), "club-1")).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        // Loading runs asynchronously, so the test waits until the web view becomes visible.
        DashboardTestApp.waitFor(() -> webView.isShown());

        assertEquals("/np/company/club-1/workinghours", server.takeRequest().getPath());
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // With a free-text entry the list is hidden and the web view shows the hours instead.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount()); // the header only
        // The page must match exactly, including the margin, padding and rgba colour values
        // written into the div's style.
        assertEquals("<html><head><style>body {margin:0;padding:0;}</style></head><body><div style=\"margin-top:63.5px;padding:22.5px;"
                        + "color:rgba(21,101,192,1.000000);background-color:rgba(255,255,255,1.000000);\"><b>Open 24/7</b></div></body></html>",
                shadowOf(webView).getLastLoadDataWithBaseURL().data);
        server.shutdown();
    }
}
