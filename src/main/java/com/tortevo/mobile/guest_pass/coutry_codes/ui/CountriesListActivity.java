/*
 * Android host of the country picker. onCreate injects the view and presenter, builds the view
 * inside the window's content frame, and wires it to the presenter. Each change to the action-bar
 * search text goes to the presenter. goBackToGuestPassSetupScreen sets RESULT_OK with the country
 * and finishes. onDestroy tells the presenter the view is going away before the activity tears
 * down.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation;
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter;
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountriesListView;

import dagger.android.AndroidInjection;

/**
 * Picks the country of a guest's phone number; the search box in the action bar filters the
 * list, and the chosen country goes back as EXTRA_COUNTRY.
 */
public class CountriesListActivity extends AppCompatActivity implements CountriesItemNavigation {

    public static final String EXTRA_COUNTRY = "EXTRA_COUNTRY";

    public CountriesListView view;
    public CountriesListPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, CountriesListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        // There is no setContentView call here. The view builds itself into android.R.id.content,
        // the window's content frame.
        view.initViewComponents(this, (ViewGroup) findViewById(android.R.id.content), true);
        view.setActionsListener(presenter);
        presenter.setView(view);
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy(), so the presenter is told while the activity and its
        // views still exist.
        presenter.onViewIsUnavailableForInteraction();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the action bar's themed context so that the search view matches the bar's styling.
        // This requires a theme that provides a support action bar, or getSupportActionBar()
        // returns null.
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // false leaves submit to SearchView's default handling, since filtering already
                // happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                presenter.onQueryTextChange(newText);
                // Every change reaches the presenter, including clearing the box to an empty
                // string. true marks it as handled.
                return true;
            }
        });
        // SHOW_AS_ACTION_ALWAYS keeps the search view in the action bar instead of the overflow
        // menu.
        menu.add(R.string.search).setActionView(searchView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public void goBackToGuestPassSetupScreen(Country country) {
        // For this putExtra call to compile, Country must be Parcelable or Serializable. The
        // caller reads the result back under EXTRA_COUNTRY.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_COUNTRY, country));
        finish();
    }
}
