/*
 * Shows the privacy welcome view inside the window's content and hands its actions to the injected
 * presenter.
 */
package com.tortevo.mobile.privacy.welcome.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.tortevo.mobile.privacy.welcome.presenter.PrivacyWelcomePresenter;
import com.tortevo.mobile.privacy.welcome.view.PrivacyWelcomeView;

import dagger.android.AndroidInjection;

/**
 * Tells the member how their data is used; accepting returns RESULT_OK.
 */
public class PrivacyWelcomeActivity extends AppCompatActivity {

    public PrivacyWelcomeView view;
    public PrivacyWelcomePresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, PrivacyWelcomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // view and presenter are null until this runs, so it must come before either is used.
        AndroidInjection.inject(this);
        view.initViewComponents(this, (ViewGroup) findViewById(android.R.id.content), true);
        // Until this line runs, the built view has no listener for the member's actions.
        view.setActionsListener(presenter);
    }
}
