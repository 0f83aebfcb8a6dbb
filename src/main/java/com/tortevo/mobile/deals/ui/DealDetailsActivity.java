/*
 * Shows one deal. createIntent serialises the deal to JSON with the application's ObjectMapper and
 * puts it under EXTRA_DEAL. onCreate injects the view and presenter, attaches the view to the
 * content frame, sets the presenter as its listener and starts it.
 */
package com.tortevo.mobile.deals.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.DealDetailsPresenter;
import com.tortevo.mobile.deals.view.DealDetailsView;

import dagger.android.AndroidInjection;

/**
 * One deal, passed as JSON in the intent.
 */
public class DealDetailsActivity extends AppCompatActivity {

    public static final String EXTRA_DEAL = "EXTRA_DEAL";

    /**
     * Nothing in this class assigns these; onCreate uses them only after AndroidInjection.inject.
     */
    public DealDetailsView view;
    public DealDetailsPresenter presenter;

    public static Intent createIntent(Context context, Deal deal) {
        try {
            return new Intent(context, DealDetailsActivity.class)
                    .putExtra(EXTRA_DEAL, TortevoApplication.getComponent().objectMapper().writeValueAsString(deal));
        } catch (JsonProcessingException e) {
            // A serialisation failure becomes an unchecked exception, so callers need no try
            // block.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        view.initViewComponents(this, (ViewGroup) findViewById(android.R.id.content), true);
        view.setActionsListener(presenter);
        presenter.start();
    }
}
