/*
 * Shows the rewards description stored in preferences in one plain TextView. The up button closes
 * the activity.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;

/**
 * The rewards screen of a member who has joined the program: the program's description.
 */
public class RewardsImprovedActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, RewardsImprovedActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        TextView description = new TextView(this);
        // Only stored text is read; no request is made here.
        description.setText(PreferenceUtils.getRewardsDescription(this));
        setContentView(description);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever screen started this one rather than to a declared parent.
        finish();
        return true;
    }
}
