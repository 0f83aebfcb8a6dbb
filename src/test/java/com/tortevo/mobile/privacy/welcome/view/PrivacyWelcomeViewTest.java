/*
 * Starts the privacy welcome activity from its own intent and checks the consent screen from start
 * to finish. The accept button starts disabled and the pager holds three pages. The linked phrase
 * in the header opens the privacy page in a view intent, and the checkbox toggles the button.
 * Accepting finishes the activity with RESULT_OK.
 */
package com.tortevo.mobile.privacy.welcome.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.privacy.welcome.adapter.PrivacyWelcomeAdapter;
import com.tortevo.mobile.privacy.welcome.ui.PrivacyWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyWelcomeViewTest {

    @Test
    public void consentTextsLinkThePolicyAndTheButtonWaitsForConsent() {
        PrivacyWelcomeActivity activity = Robolectric.buildActivity(PrivacyWelcomeActivity.class,
                PrivacyWelcomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Button accept = activity.findViewById(R.id.privacyAcceptBtn);
        // The button starts disabled, and the toggle steps below show that only a checked consent
        // box enables it.
        assertFalse(accept.isEnabled());
        assertEquals(3, ((PrivacyWelcomeAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter()).getCount());
        TextView header = activity.findViewById(R.id.privacyWelcomeHeaderText);
        assertEquals("We care about your data. Read our privacy policy to see how we use it.", header.getText().toString());
        Spanned text = (Spanned) header.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Only the first ClickableSpan is checked, and its range must cover exactly the words
        // "privacy policy" within the header sentence.
        assertEquals("privacy policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(header);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The expected URL is built from the current TortevoUrl base, so the check holds whatever
        // base another test has set.
        assertEquals(TortevoUrl.getBase() + "/privacy", opened.getDataString());

        CheckBox consent = activity.findViewById(R.id.privacyAcceptCheckBox);
        assertEquals("I have read the privacy policy and agree to it.", consent.getText().toString());
        consent.performClick();
        assertTrue(accept.isEnabled());
        consent.performClick();
        assertFalse(accept.isEnabled());
        // The third click leaves the box checked again, so the accept click below is allowed to
        // finish the activity.
        consent.performClick();
        accept.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
