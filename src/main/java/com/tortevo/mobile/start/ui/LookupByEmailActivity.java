/*
 * Injects the view and presenter, builds the view inside the window's content frame, then sets the
 * presenter as the view's listener.
 */
package com.tortevo.mobile.start.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.tortevo.mobile.start.presenter.LookupByEmailPresenter;
import com.tortevo.mobile.start.view.LookupByEmailView;

import dagger.android.AndroidInjection;

/**
 * Finds a member's account by email, once the terms of use are accepted.
 */
public class LookupByEmailActivity extends AppCompatActivity {

    public LookupByEmailView view;
    public LookupByEmailPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, LookupByEmailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because view and presenter stay null until injection fills them.
        AndroidInjection.inject(this);
        // android.R.id.content is the window's content frame, which is used as the parent.
        view.initViewComponents(this, (ViewGroup) findViewById(android.R.id.content), true);
        view.setActionsListener(presenter);
    }
}
