package com.tortevo.mobile.core.ui;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the app's screens: it holds the objects every screen is given, hands the results of
 * the screens it started to its ActivityResultUseCases and goes back when the action bar's Up
 * button is pressed.
 */
public abstract class ActivityBase2 extends AppCompatActivity {

    AnalyticsTracker analytics;
    ControllersManager controllersManager;
    IController forceUpdateController;
    IController unAuthorizedController;
    private final List<ActivityResultUseCase<?, ?>> activityResultUseCases = new ArrayList<>();

    /**
     * The screen's name in analytics, or null for none.
     */
    public abstract String getAnalyticsScreenName();

    public void addActivityResultUseCase(ActivityResultUseCase<?, ?> useCase) {
        activityResultUseCases.add(useCase);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultUseCase<?, ?> useCase : activityResultUseCases) {
            useCase.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
