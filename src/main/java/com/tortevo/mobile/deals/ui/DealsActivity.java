/*
 * Hosts the deals tab pager. onCreate injects its fields, attaches the tab view to the content
 * frame and makes the tabbed presenter its listener. As the saved deals list's Navigation, it
 * opens a tapped deal in DealDetailsActivity, whose intent carries the deal as JSON.
 */
package com.tortevo.mobile.deals.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter;
import com.tortevo.mobile.deals.view.DealsTabView;

import dagger.android.AndroidInjection;

/**
 * The deals pager; its page lists the member's saved deals.
 */
public class DealsActivity extends AppCompatActivity implements ClaimedDealsListPresenter.Navigation {

    public DealsTabView tabView;
    public BaseTabbedPresenter tabbedPresenter;
    public ClaimedDealsListPresenter claimedDealsPresenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, DealsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since the next lines use the injected tab view and presenter.
        AndroidInjection.inject(this);
        tabView.initViewComponents(this, (ViewGroup) findViewById(android.R.id.content), true);
        tabView.setActionsListener(tabbedPresenter);
    }

    @Override
    public void openDealDetails(Deal deal) {
        startActivity(DealDetailsActivity.createIntent(this, deal));
    }
}
