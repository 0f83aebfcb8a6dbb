/*
 * Starts registration by building the injected first-page view inside the window's content.
 * Callers state through createIntent whether the member is migrating.
 */
package com.tortevo.mobile.register.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.tortevo.mobile.register.view.AbcFirstPageRegistrationView;

import dagger.android.AndroidInjection;

/**
 * The first registration page: EnterXidView, or MigrateToAbcView for a member whose membership has moved.
 */
public class RegistrationActivity extends AppCompatActivity {

    /**
     * Boolean extra carrying the migrateToAbc flag from createIntent.
     */
    public static final String EXTRA_MIGRATE_TO_ABC = "EXTRA_MIGRATE_TO_ABC";

    public AbcFirstPageRegistrationView view;

    public static Intent createIntent(Context context, boolean migrateToAbc) {
        return new Intent(context, RegistrationActivity.class).putExtra(EXTRA_MIGRATE_TO_ABC, migrateToAbc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initViewComponents, because view is null until injected.
        AndroidInjection.inject(this);
        view.initViewComponents(this, (ViewGroup) findViewById(android.R.id.content), true);
    }
}
