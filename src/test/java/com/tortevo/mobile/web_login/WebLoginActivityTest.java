/*
 * Drives a member from a signed-in dashboard, through sign-out, into the web sign-in screen and
 * back to the dashboard. A MockWebServer stands in for the backend, and TortevoUrl is pointed at
 * it. Sign-out must clear the stored credentials before the started intent is checked. Sign-in is
 * tried twice: an empty form must fail with a toast, and a filled form must record the login and
 * show a progress dialog. It must then finish with the looked-up member stored as the new
 * credentials and the dashboard started as a first login.
 */
package com.tortevo.mobile.web_login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.dashboard.DashboardTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebLoginActivityTest {

    @Test
    public void aSignedOutMemberSignsInOnTheWebPageAndGoesOnToTheDashboard() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                public MockResponse dispatch(RecordedRequest request) {
                    // The member lookup puts the login in the path with "@" percent-encoded, so
                    // only the email typed below gets a member body; every other request gets an
                    // empty JSON array.
                    return request.getPath().equals("/np/exerciser/xid/a%40b.test")
                            ? new MockResponse().setBody("{\"uuid\":\"m-2\",\"email\":\"a@b.test\",\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"measurementUnit\":\"IMPERIAL\",\"barcode\":\"4001\"}")
                            : new MockResponse().setBody("[]");
                }
            });
            // server.url("") ends with a slash, which is stripped so that joining the base with
            // paths such as "/np/..." does not give a double slash.
            TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
            // Starting signed in as m-1 gives the dashboard its sign-out button, and it lets the
            // later check of uuid m-2 show that the credentials were replaced.
            DashboardTestApp.signIn("m-1", "Alex", "Morgan");
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            dashboard.findViewById(R.id.btn_sign_out).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The credentials are cleared off the click's call stack, so the test polls until they
            // are null before reading the started intent.
            DashboardTestApp.waitFor(() -> TortevoApplication.getComponent().userCredentials() == null);
            Intent login = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(WebLoginActivity.class.getName(), login.getComponent().getClassName());

            // The activity is built from the intent the dashboard started, so it sees whatever
            // extras sign-out put there.
            WebLoginActivity activity = Robolectric.buildActivity(WebLoginActivity.class, login).setup().get();
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(WebLoginFragment.FRAGMENT_TAG));
            assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            assertEquals(0, activity.getEventBusListeners().length);
            // The fragment's root children are used by position: 0 is the email field, 1 the
            // password field and 2 the submit control.
            ViewGroup page = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag(WebLoginFragment.FRAGMENT_TAG).getView();
            page.getChildAt(2).performClick();
            // With both fields empty, submitting shows the generic error toast instead of starting
            // a lookup.
            assertEquals("An error occurred during sign-in.", ShadowToast.getTextOfLatestToast());

            ((EditText) page.getChildAt(0)).setText("a@b.test");
            ((EditText) page.getChildAt(1)).setText("secret");
            page.getChildAt(2).performClick();
            // The typed email is kept as xid, the value the lookup path is built from.
            assertEquals("a@b.test", activity.xid);
            assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
            // Finishing comes only after the lookup answers, so the test waits for it rather than
            // asserting at once.
            DashboardTestApp.waitFor(activity::isFinishing);

            // All three checked values come from the dispatcher's member JSON, not from the m-1
            // sign-in.
            assertEquals("m-2", TortevoApplication.getComponent().userCredentials().getUuid());
            assertEquals("IMPERIAL", TortevoApplication.getComponent().userCredentials().getMeasurementUnit());
            assertEquals("4001", TortevoApplication.getComponent().userCredentials().getBarcode());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra(DashboardActivity.EXTRA_FIRST_LOGIN, false));
            // The progress dialog shown during the lookup must be dismissed by the time the
            // activity finishes.
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
