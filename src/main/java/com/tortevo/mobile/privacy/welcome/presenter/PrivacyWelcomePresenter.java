/*
 * Answers the privacy welcome screen's actions. Consent toggles the accept button, accepting
 * finishes the activity with RESULT_OK, and the policy link opens a view intent.
 */
package com.tortevo.mobile.privacy.welcome.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.privacy.welcome.view.IPrivacyWelcomeView;

/**
 * Lets the member accept once they consent, and opens the privacy policy.
 */
public class PrivacyWelcomePresenter implements IPrivacyWelcomeActionListener {

    static final String PATH_PRIVACY_POLICY = "/privacy";

    private final Activity activity;
    private final IPrivacyWelcomeView view;

    public PrivacyWelcomePresenter(Activity activity, IPrivacyWelcomeView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTermsAcceptStatusChanged(boolean accepted) {
        // Unchecking consent disables the button again, so the button follows the latest consent
        // state.
        if (accepted) {
            view.enableAcceptButton();
        } else {
            view.disableAcceptButton();
        }
    }

    @Override
    public void onPrivacyAcceptedBtnClicked() {
        // The result is set before finish so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onOpenPrivacyPolicyClicled() {
        // The link is the app's base URL followed by /privacy, handed to whichever app handles
        // ACTION_VIEW.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TortevoUrl.getBase() + PATH_PRIVACY_POLICY)));
    }

    /**
     * Page changes need no action here.
     */
    @Override
    public void onPageSelected(int position) {
    }
}
