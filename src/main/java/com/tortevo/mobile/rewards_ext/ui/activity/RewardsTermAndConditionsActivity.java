/*
 * Shows the stored rewards terms in one plain TextView under a fixed title. The up button closes
 * the activity.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;

/**
 * The rewards program's terms and conditions, as last loaded from the server.
 */
public class RewardsTermAndConditionsActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, RewardsTermAndConditionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.rewards_terms_title);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        TextView terms = new TextView(this);
        // Read from preferences only, so the text is whatever was last saved there.
        terms.setText(PreferenceUtils.getRewardsTerms(this));
        setContentView(terms);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() goes back to the calling screen rather than to a declared parent activity.
        finish();
        return true;
    }
}
