/*
 * Exercises the guest-to-member upgrade form against a MockWebServer, plus a small form subclass.
 * The first test scripts the server so the first registration returns 409 and the first login
 * returns no uuid. It then clicks UNLOCK four times, walking through the empty-password error, the
 * taken-email dialog, the sign-in-failed dialog and finally success, which stores the member uuid
 * and opens the dashboard. The second test builds MemberForm to check that the home-club picker
 * and the scanned barcode decide whether the form is valid.
 */
package com.tortevo.mobile.register;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.dashboard.DashboardTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JoinNowUpgradeSuccessActivityTest {

    /**
     * Counts register calls so the dispatcher can fail only the first one with 409. The counter is
     * a field because the anonymous Dispatcher writes to it.
     */
    private int registrations;
    /**
     * Counts login calls; only the first login gets an empty body, which the flow reads as no
     * member.
     */
    private int logins;

    @Test
    public void aGuestChoosesAPasswordAndIsRegisteredAndSignedIn() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                public MockResponse dispatch(RecordedRequest request) {
                    // Company list requests are matched by prefix, so any query string still gets
                    // the single company c1.
                    if (request.getPath().startsWith("/np/chain/tortevo/companies")) {
                        return new MockResponse().setBody("[{\"uuid\":\"c1\",\"name\":\"Downtown\",\"city\":\"Riga\"}]");
                    }
                    if (request.getPath().equals("/np/exerciser/register")) {
                        return registrations++ == 0 ? new MockResponse().setResponseCode(409).setBody("{}") : new MockResponse().setBody("{}");
                    }
                    // Any other path falls through to here; only the first login is answered with
                    // an empty object, and every other request gets a body carrying uuid m-9.
                    boolean noMember = request.getPath().equals("/np/exerciser/login") && logins++ == 0;
                    return new MockResponse().setBody(noMember ? "{}" : "{\"uuid\":\"m-9\"}");
                }
            });
            // Points the app's clients at the mock server, stripping the trailing slash so paths
            // such as /np/exerciser/register join without a double slash.
            TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
            UserCredentials guest = new UserCredentials();
            guest.setUsername("new@club.test");
            guest.setFirstName("Ann");
            Intent intent = JoinNowUpgradeSuccessActivity.createIntent(TortevoApplication.getInstance(), guest, "Classes");
            JoinNowUpgradeSuccessActivity activity = Robolectric.buildActivity(JoinNowUpgradeSuccessActivity.class, intent).setup().get();
            // Companies load asynchronously when the activity starts, so the test waits until
            // exactly one is stored before checking its detailed name.
            DashboardTestApp.waitFor(() -> new CompanyStorageDAO(activity).getCompanies().size() == 1);
            assertEquals("Downtown, Riga", new CompanyStorageDAO(activity).getCompanies().get(0).helper().getDetailedName());

            ViewGroup form = activity.findViewById(R.id.register_form1);
            // The form has five children. The steps below reach the password wrapper at index 2
            // and the UNLOCK button at index 4 by position.
            assertEquals(5, form.getChildCount());
            EditText email = activity.findViewById(R.id.sign_up_email);
            assertEquals("new@club.test", email.getText().toString());
            assertFalse(email.isEnabled());
            Button unlock = (Button) form.getChildAt(4);
            assertEquals("UNLOCK", unlock.getText().toString());

            unlock.performClick();
            // The only request so far is the companies one, so the empty password was rejected
            // locally before any register call.
            assertEquals(1, server.getRequestCount());
            EditText password = (EditText) ((ViewGroup) form.getChildAt(2)).getChildAt(0);
            assertEquals("The password must have at least 6 characters", password.getError().toString());
            password.setText("secret1");
            unlock.performClick();
            // The first register call gets 409, which the activity shows as a taken-email message
            // in an AlertDialog.
            DashboardTestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertEquals("The email new@club.test is already taken.",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

            Dialog emailTaken = ShadowDialog.getLatestDialog();
            unlock.performClick();
            // Waits for a different dialog, because the taken-email dialog stays the latest one
            // until a new dialog is shown.
            DashboardTestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != emailTaken);
            assertEquals("Your account was created, but signing in failed. Please sign in.",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            // The second register call succeeds, but the first login returns no uuid, so no
            // credentials are stored.
            assertNull(TortevoApplication.getComponent().userCredentials());

            // On the fourth click both register and login succeed, so uuid m-9 is stored and the
            // activity finishes into the dashboard.
            unlock.performClick();
            DashboardTestApp.waitFor(activity::isFinishing);
            assertEquals("m-9", TortevoApplication.getComponent().userCredentials().getUuid());
            assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * A minimal concrete form that adds the member-id and home-club inputs to register_form1 of
     * the upgrade layout, so the shared form helpers can be tested outside the upgrade flow.
     */
    public static class MemberForm extends AbstractRegisterFormActivity {
        protected ViewGroup getFormViewGroup() { return findViewById(R.id.register_form1); }
        public String getAnalyticsScreenName() { return "Member form"; }
        public com.tortevo.mobile.core.task.EventBusListener[] getEventBusListeners() { return new com.tortevo.mobile.core.task.EventBusListener[0]; }

        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_join_now_upgrade_success);
            // under keys of the form's own
            addMemberIDField(R.id.register_form1, R.string.check_in_barcode, false);
            addRegisteredHomeClubInput(R.id.register_form1, R.string.home_location, R.string.home_location, false);
        }
    }

    @Test
    public void formTakesTheScannedBarcodeAndThePickedOrOnlyClub() {
        new CompanyStorageDAO(TortevoApplication.getInstance()).save(new Company("c1", null, null, "Downtown", null));
        MemberForm form = Robolectric.buildActivity(MemberForm.class).setup().get();
        // With no barcode and no club chosen yet, the form is not valid.
        assertFalse(form.isValid(R.id.register_form1));
        // With one stored company, the default-club step picks it: the button shows its name in
        // upper case and the field holds uuid c1.
        form.setDefaultClubIfNeeded();
        assertEquals("DOWNTOWN", ((TextView) form.findViewById(R.id.btn_home_club)).getText().toString());
        assertEquals("c1", form.getHomeClubField().getValue());

        form.findViewById(R.id.btn_home_club).performClick();
        Intent finder = shadowOf(form).getNextStartedActivityForResult().intent;
        // A finder result replaces the default club, and the label joins name and city in upper
        // case.
        shadowOf(form).receiveResult(finder, android.app.Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_HOME_CLUB", new Company("c2", null, null, "Harbour", "Tallinn")));
        assertEquals("HARBOUR, TALLINN", ((TextView) form.findViewById(R.id.btn_home_club)).getText().toString());

        ((ViewGroup) ((ViewGroup) form.getFormViewGroup().getChildAt(0))).getChildAt(1).performClick();
        // Clicking the second child of the member-id row starts the scanner for a result, and its
        // EXTRA_BARCODE value fills the member id field.
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("EXTRA_BARCODE", "12345"));
        assertEquals("12345", ((EditText) form.findViewById(R.id.sign_up_member_id_field)).getText().toString());
        // The form becomes valid once both the club and the member id are set.
        assertTrue(form.isValid(R.id.register_form1));
    }
}
