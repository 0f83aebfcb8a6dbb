package com.tortevo.mobile.start.view;

import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LookupByEmailViewTest {

    @Test
    public void emailAndTermsAreReportedAndTheirErrorsShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        LookupByEmailView view = LookupByEmailView_Factory.create(() -> new InputFieldViewModel("Email"), () -> new Toaster(activity)).get();
        view.initViewComponents(activity, parent, false);
        parent.addView(view.getRootView());
        List<String> calls = new ArrayList<>();
        view.setActionsListener(new ILookupByEmailActionListener() {
            public void onEmailValueChanged(String email) { calls.add("email " + email); }
            public void onTermsOfUseCheckedChanged(boolean isChecked) { calls.add("terms " + isChecked); }
            public void showTermsOfUse() { calls.add("show terms"); }
            public void showTermsOfUse(String url) { calls.add(url); }
        });

        ShadowLooper.idleMainLooper();
        TextView termsLabel = view.getRootView().findViewById(R.id.sign_up_terms).findViewById(R.id.label);
        TextView emailLabel = view.getRootView().findViewById(R.id.sign_up_email).findViewById(R.id.label);
        assertEquals("Email", emailLabel.getText().toString());
        Spanned terms = (Spanned) termsLabel.getText();
        assertEquals("I agree with the terms of use", terms.toString());
        assertEquals(terms.length(), terms.getSpanEnd(terms.getSpans(0, terms.length(), UnderlineSpan.class)[0]));

        EditText entry = view.getRootView().findViewById(R.id.entry);
        entry.setText(" a@b.test ");
        entry.getOnFocusChangeListener().onFocusChange(entry, false);
        ((CheckBox) view.getRootView().findViewById(R.id.form_checkbox)).performClick();
        view.showAppNameBlock("Club", true);
        assertEquals(View.VISIBLE, view.getRootView().findViewById(R.id.lookup_by_email_identity_provider_message).getVisibility());
        assertEquals("Club uses your LFconnect account", ((TextView) view.getRootView().findViewById(R.id.lookup_by_email_app_name)).getText().toString());
        assertEquals("a@b.test", view.email());

        view.setEmail("bad", new ConstraintSatisfactionException("not an email"), false);
        assertEquals("Email: not an email", entry.getError().toString());
        view.setTermsOfUse(false, new ConstraintSatisfactionException("x"), false);
        assertEquals("Please accept the terms of use", termsLabel.getError().toString());
        view.setTermsOfUse(true, null, false);
        assertNull(termsLabel.getError());
        assertEquals("[email a@b.test, terms true, terms false, terms true]", calls.toString());
    }
}
