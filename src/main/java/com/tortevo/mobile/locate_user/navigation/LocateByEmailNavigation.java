package com.tortevo.mobile.locate_user.navigation;

import android.app.Activity;

/**
 * Moves on from the locate-by-email screen.
 */
public class LocateByEmailNavigation extends BaseLocateNavigation {

    public LocateByEmailNavigation(Activity activity) {
        super(activity);
    }
}
