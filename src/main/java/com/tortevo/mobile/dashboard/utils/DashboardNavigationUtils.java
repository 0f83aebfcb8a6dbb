package com.tortevo.mobile.dashboard.utils;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.dashboard.DashboardActivity;

/**
 * The dashboard's intent, for going back up to it.
 */
public class DashboardNavigationUtils {

    /**
     * @param firstLogin whether the member has just signed in; null counts as not
     */
    public static Intent getDashboardIntent(Context context, Boolean firstLogin) {
        return new Intent(context, DashboardActivity.class).putExtra(DashboardActivity.EXTRA_FIRST_LOGIN, Boolean.TRUE.equals(firstLogin));
    }
}
