package com.tortevo.mobile.core.ui;

import android.support.v7.app.ActionBar;

public class ActionBarUtils {

    /**
     * Shows the Up button, when the screen has an action bar.
     */
    public static void displayHomeAsUpButton(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
