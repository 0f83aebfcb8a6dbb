package com.tortevo.mobile.privacy.welcome.view;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.privacy.welcome.adapter.PrivacyWelcomeAdapter;
import com.tortevo.mobile.privacy.welcome.presenter.IPrivacyWelcomeActionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PrivacyWelcomeViewTest {

    @Test
    public void consentTextsLinkThePolicyAndTheButtonWaitsForConsent() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrivacyWelcomeAdapter adapter = new PrivacyWelcomeAdapter(activity);
        PrivacyWelcomeView view = new PrivacyWelcomeView(adapter);
        List<String> calls = new ArrayList<>();
        view.initViewComponents(activity, null, false);
        activity.setContentView(view.getRootView());
        view.setActionsListener(new IPrivacyWelcomeActionListener() {
            public void onTermsAcceptStatusChanged(boolean accepted) { calls.add("accepted " + accepted); view.enableAcceptButton(); }
            public void onPrivacyAcceptedBtnClicked() { calls.add("accept"); }
            public void onOpenPrivacyPolicyClicled() { calls.add("policy"); }
            public void onPageSelected(int position) { calls.add("page " + position); }
        });

        Button accept = activity.findViewById(R.id.privacyAcceptBtn);
        assertFalse(accept.isEnabled());
        assertSame(adapter, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter());
        TextView header = activity.findViewById(R.id.privacyWelcomeHeaderText);
        assertEquals("We care about your data. Read our privacy policy to see how we use it.", header.getText().toString());
        Spanned text = (Spanned) header.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("privacy policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(header);
        CheckBox consent = activity.findViewById(R.id.privacyAcceptCheckBox);
        assertEquals("I have read the privacy policy and agree to it.", consent.getText().toString());
        consent.performClick();
        assertTrue(accept.isEnabled());
        accept.performClick();
        assertEquals("[page 0, policy, accepted true, accept]", calls.toString());
    }
}
