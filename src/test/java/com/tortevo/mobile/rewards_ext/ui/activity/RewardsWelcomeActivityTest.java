/*
 * Runs the rewards welcome screen against a MockWebServer that serves the terms and description,
 * and answers the join request with 409 once and success after that. The test waits for the
 * description, then follows the link in the start-button text to the terms screen. It then presses
 * the start button to get the error dialog. The neutral button starts an email carrying the error
 * and the member uuid, and the positive button leads to the next join request, which ends in the
 * improved rewards screen.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.dashboard.DashboardTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardsWelcomeActivityTest {

    /**
     * Counts every request except the terms request. Only the first of these gets 409 with the
     * body "not a member", which the error email quotes.
     */
    private int migrations;

    @Test
    public void showsTheProgramAndJoinsItOnGetStarted() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                public MockResponse dispatch(RecordedRequest request) {
                    if (request.getPath().equals("/np/rewards/terms")) {
                        return new MockResponse().setBody("{\"termsAndConditions\":\"Be fair\",\"description\":\"Earn points\"}");
                    }
                    return migrations++ == 0 ? new MockResponse().setResponseCode(409).setBody("not a member")
                            : new MockResponse().setBody("{\"migrationResult\":\"migrated\"}");
                }
            });
            TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
            // Signs in member m-1 first, because the support email checked below includes this
            // uuid.
            DashboardTestApp.signIn("m-1", "Alex", "Morgan");
            RewardsWelcomeActivity activity = Robolectric.buildActivity(RewardsWelcomeActivity.class,
                    RewardsWelcomeActivity.createIntent(TortevoApplication.getInstance())).setup().get();
            TextView description = activity.findViewById(R.id.rewards_welcome_description_tv);
            DashboardTestApp.waitFor(() -> description.getText().toString().equals("Earn points"));
            // The progress view is hidden once the description has loaded.
            assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

            TextView startDescription = activity.findViewById(R.id.rewards_start_btn_description);
            Spanned link = (Spanned) startDescription.getText();
            link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(startDescription);
            assertEquals(RewardsTermAndConditionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            activity.findViewById(R.id.rewards_welcome_start_btn).performClick();
            DashboardTestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The neutral button builds the support email; idling the looper runs pending
            // main-thread work before the started intent is read.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            ShadowLooper.idleMainLooper();
            Intent email = shadowOf(activity).getNextStartedActivity();
            assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Error: not a member\nUser UUID: m-1"));

            // The same dialog is used again. The next join request gets the migrated result, so
            // the activity finishes and opens RewardsImprovedActivity.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            DashboardTestApp.waitFor(activity::isFinishing);
            assertEquals(RewardsImprovedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
