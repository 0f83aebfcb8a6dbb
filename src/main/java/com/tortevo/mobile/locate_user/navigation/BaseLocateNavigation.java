/*
 * Keeps the Activity that subclasses use to move between the locate-user screens.
 */
package com.tortevo.mobile.locate_user.navigation;

import android.app.Activity;

/**
 * Moves between the locate-user screens.
 */
public class BaseLocateNavigation {

    protected final Activity activity;

    public BaseLocateNavigation(Activity activity) {
        this.activity = activity;
    }
}
