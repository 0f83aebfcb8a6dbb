package com.tortevo.mobile.core.delegate;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.dashboard.DashboardActivity;

/**
 * Opens the dashboard in place of the screens before it, as after sign-in or sign-up.
 */
public class StartDashboardDelegate {

    public void startDashboard(Activity activity) {
        activity.startActivity(new Intent(activity, DashboardActivity.class)
                .putExtra(DashboardActivity.EXTRA_FIRST_LOGIN, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
