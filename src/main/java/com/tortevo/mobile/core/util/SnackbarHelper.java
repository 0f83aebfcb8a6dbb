/*
 * Shows error messages as long-duration snackbars, anchored either to a given view or to an
 * activity's root content view.
 */
package com.tortevo.mobile.core.util;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarHelper {

    /**
     * Takes a string resource id rather than text.
     */
    public static void showErrorSnackbar(View view, int messageRes) {
        Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows the message over the activity's content.
     */
    public static void showErrorSnackbar(Activity activity, String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
