/*
 * Opens the workouts list as the only fragment of the activity, filling the whole content area.
 */
package com.tortevo.mobile.workouts.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tortevo.mobile.workouts.ui.fragment.WorkoutsListFragment;

/**
 * Hosts the member's workouts list.
 */
public class WorkoutsActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, WorkoutsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment on its own. Adding it
        // again here would stack a second list on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WorkoutsListFragment()).commit();
        }
    }
}
