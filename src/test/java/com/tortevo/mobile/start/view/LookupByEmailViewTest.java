/*
 * Drives the email lookup screen through its started activity and view object. It checks the
 * labels and the underlined terms text, email validation when the field loses focus, and the error
 * on the terms label. It also checks opening the terms URL, the app-name block, and that the root
 * view is left unattached when the caller attaches it.
 */
package com.tortevo.mobile.start.view;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.start.ui.LookupByEmailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LookupByEmailViewTest {

    @Test
    public void emailAndTermsAreCheckedAsTheyChangeAndTheTermsOpen() {
        LookupByEmailActivity activity = Robolectric.buildActivity(LookupByEmailActivity.class,
                LookupByEmailActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        TextView termsLabel = activity.findViewById(R.id.sign_up_terms).findViewById(R.id.label);
        assertEquals("Email", ((TextView) activity.findViewById(R.id.sign_up_email).findViewById(R.id.label)).getText().toString());
        Spanned terms = (Spanned) termsLabel.getText();
        assertEquals("I agree with the terms of use", terms.toString());
        // The underline span ends at the label's end, so the closing words of the sentence form
        // the underlined link.
        assertEquals(terms.length(), terms.getSpanEnd(terms.getSpans(0, terms.length(), UnderlineSpan.class)[0]));

        EditText entry = activity.findViewById(R.id.entry);
        entry.setText(" bad ");
        // Validation runs on focus loss, so the test calls the listener directly with hasFocus
        // false instead of moving focus.
        entry.getOnFocusChangeListener().onFocusChange(entry, false);
        assertEquals("Email: Enter a valid email address", entry.getError().toString());
        entry.setText(" a@b.test ");
        entry.getOnFocusChangeListener().onFocusChange(entry, false);
        assertNull(entry.getError());
        // Surrounding spaces are trimmed, both for validation and for the value the view returns.
        assertEquals("a@b.test", activity.view.email());

        CheckBox checkbox = activity.findViewById(R.id.form_checkbox);
        checkbox.performClick();
        assertNull(termsLabel.getError());
        checkbox.performClick();
        // The error on unchecking goes on the terms label, not on the checkbox.
        assertEquals("Please accept the terms of use", termsLabel.getError().toString());

        termsLabel.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(TortevoUrl.getBase() + "/terms", opened.getDataString());

        // The true flag shows the identity-provider message, and the app name is put into the
        // sentence.
        activity.view.showAppNameBlock("Club", true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lookup_by_email_identity_provider_message).getVisibility());
        assertEquals("Club uses your LFconnect account", ((TextView) activity.findViewById(R.id.lookup_by_email_app_name)).getText().toString());

        // a caller that attaches the view itself gets it unattached
        activity.view.initViewComponents(activity, new FrameLayout(activity), false);
        assertNull(activity.view.getRootView().getParent());
    }
}
