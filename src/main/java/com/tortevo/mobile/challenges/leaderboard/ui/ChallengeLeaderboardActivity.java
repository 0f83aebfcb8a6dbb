/*
 * Opens a challenge's leaderboard. createIntent builds the launching intent. onCreate injects the
 * members, builds the view into the activity's content area and makes the presenter the view's
 * actions listener.
 */
package com.tortevo.mobile.challenges.leaderboard.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.tortevo.mobile.challenges.leaderboard.presenters.ChallengeLeaderboardPresenter;
import com.tortevo.mobile.challenges.leaderboard.view.ChallengeLeaderboardView;

import dagger.android.AndroidInjection;

/**
 * A challenge's leaderboard.
 */
public class ChallengeLeaderboardActivity extends AppCompatActivity {

    public ChallengeLeaderboardView view;
    public ChallengeLeaderboardPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChallengeLeaderboardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the following lines read view and presenter.
        AndroidInjection.inject(this);
        // The view is built into android.R.id.content, the activity's content root, and no
        // setContentView is called here.
        view.initViewComponents(this, (ViewGroup) findViewById(android.R.id.content), true);
        view.setActionsListener(presenter);
    }
}
