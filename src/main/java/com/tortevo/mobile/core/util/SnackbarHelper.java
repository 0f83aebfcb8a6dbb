package com.tortevo.mobile.core.util;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarHelper {

    public static void showErrorSnackbar(View view, int messageRes) {
        Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG).show();
    }
}
