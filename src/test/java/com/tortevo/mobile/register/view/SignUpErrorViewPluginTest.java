/*
 * Tests the dialogs that SignUpErrorViewPlugin shows for sign-up failures. The listeners record
 * each callback as a string, so order and arguments can be checked in one assertion. The
 * reset-password dialog formats its message with the support address, resets through its positive
 * button and reports the error through its neutral button. The contact-support dialog's positive
 * button either emails support or reports, depending on the help flag.
 */
package com.tortevo.mobile.register.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.tortevo.mobile.register.view.actionlisteners.SignUpErrorActionListener;
import com.tortevo.mobile.register.view.actionlisteners.SignUpErrorContactSupportActionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SignUpErrorViewPluginTest {

    /**
     * A plain AppCompatActivity gives the dialogs a window to show in. JUnit creates a new
     * instance for each test method, so these fields start fresh in each test.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final SignUpErrorViewPlugin plugin = new SignUpErrorViewPlugin(activity);
    private final List<String> calls = new ArrayList<>();

    private final SignUpErrorActionListener listener = new SignUpErrorActionListener() {
        public void resetPass(String email) { calls.add("reset " + email); }
        public void reportSignUpError(String formatted, String original) { calls.add("report " + formatted + "/" + original); }
    };

    private static AlertDialog shown() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void resetPasswordDialogResetsAndReportsThroughNeedHelp() {
        plugin.showResetPassDialog("Write to %s", "help@club.test", "raw", true, "a@b.test", () -> true, listener);
        AlertDialog dialog = shown();
        assertEquals("Write to help@club.test", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Need help?", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // Pressing the neutral button reports the formatted and raw messages. The dialog is then
        // shown again, so the positive button is pressed on a fresh dialog.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        plugin.showResetPassDialog("Write to %s", "help@club.test", "raw", true, "a@b.test", () -> true, listener);
        shown().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any pending main-looper work so every callback has been recorded before the call
        // order is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("[report Write to help@club.test/raw, reset a@b.test]", calls.toString());
    }

    @Test
    public void contactSupportDialogOffersEmailWhenHelpIsOff() {
        List<String> subjects = new ArrayList<>();
        SignUpErrorContactSupportActionListener support = new SignUpErrorContactSupportActionListener() {
            public void reportSignUpError(String formatted, String original) { subjects.add("report"); }
            public void contactSupport(String subject) { subjects.add(subject); }
        };
        // With the help flag false, the positive button is labelled Email and passes the subject
        // to contactSupport.
        plugin.showContactSupportDialog("Sign-up", "Title", "msg", "raw", false, support, () -> true);
        Button positive = shown().getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Email", positive.getText().toString());
        positive.performClick();
        // With the flag true, the same button reports the error instead, giving the expected order
        // of subject first, then report.
        plugin.showContactSupportDialog("Sign-up", "Title", "msg", "raw", true, support, () -> true);
        shown().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[Sign-up, report]", subjects.toString());
    }
}
