/*
 * Runs a click action only when the device is online. onClick reads a fresh NetworkInfo from the
 * application component's provider on every click and asks NetworkUtils about it. Online, it runs
 * the subclass's connectionAvailableAction; offline, it shows an error snackbar on the activity
 * given at construction.
 */
package com.tortevo.mobile.core.ui.listener;

import android.app.Activity;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.SnackbarHelper;

/**
 * A click that acts only when the device is online; offline it says so.
 */
public abstract class ConnectionAwareClickListener implements View.OnClickListener {
    private final Activity activity;

    public ConnectionAwareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isConnectedToNetwork(TortevoApplication.getComponent().networkInfoProvider().get())) {
            connectionAvailableAction(v);
        } else {
            SnackbarHelper.showErrorSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
    }

    /**
     * Receives the clicked view unchanged and is called only after the connectivity check passes.
     */
    protected abstract void connectionAvailableAction(View v);
}
