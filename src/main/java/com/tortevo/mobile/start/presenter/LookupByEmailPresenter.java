/*
 * Validates the email and the terms checkbox on each change, then passes the value and its error,
 * or null, back to the view without moving the focus. The terms open through an ACTION_VIEW
 * intent. A device with nothing to handle it gets the view's terms error instead of a crash.
 */
package com.tortevo.mobile.start.presenter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.start.view.ILookupByEmailActionListener;
import com.tortevo.mobile.start.view.ILookupByEmailView;

/**
 * Checks the email and the terms of use as the member changes them, and opens the terms.
 */
public class LookupByEmailPresenter implements ILookupByEmailActionListener {

    static final String PATH_TERMS_OF_USE = "/terms";

    private final Activity activity;
    private final ILookupByEmailView view;

    public LookupByEmailPresenter(Activity activity, ILookupByEmailView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onEmailValueChanged(String email) {
        String error = Validators.createEmailValidator(activity).validate(email);
        // A null validator result means the email is valid; any message is wrapped so the view can
        // show it on the field.
        view.setEmail(email, error == null ? null : new ConstraintSatisfactionException(error), false);
    }

    @Override
    public void onTermsOfUseCheckedChanged(boolean isChecked) {
        // Unchecked always gives the not-checked error, and checked clears it.
        view.setTermsOfUse(isChecked, isChecked ? null : new ConstraintSatisfactionException(activity.getString(R.string.validator_terms_not_checked)), false);
    }

    @Override
    public void showTermsOfUse() {
        // The default terms page is the base URL plus /terms.
        showTermsOfUse(TortevoUrl.getBase() + PATH_TERMS_OF_USE);
    }

    @Override
    public void showTermsOfUse(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            view.showTermsAndConditionsError();
        }
    }
}
