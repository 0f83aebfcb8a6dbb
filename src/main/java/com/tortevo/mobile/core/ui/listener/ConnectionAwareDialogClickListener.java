/*
 * Sends a dialog button click to one of two actions, depending on whether NetworkUtils reports a
 * connection for the network info taken from the application component. Subclasses supply the
 * action for the connected case. By default, the disconnected case shows an error snackbar with
 * the no-connection message on the stored activity.
 */
package com.tortevo.mobile.core.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.SnackbarHelper;

/**
 * Dialog click listener implementing the template method and checking for internet connection if available
 */
public abstract class ConnectionAwareDialogClickListener implements DialogInterface.OnClickListener {
    private Activity activity;

    public ConnectionAwareDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Connectivity is checked on every click, not once at construction, so the branch follows
        // the state at the moment the button is pressed.
        if(NetworkUtils.isConnectedToNetwork(TortevoApplication.getComponent().networkInfoProvider().get())){
            connectionAvailableAction(dialog, which);
        } else {
            connectionNotAvailableAction(dialog, which);
        }
    }

    protected void connectionNotAvailableAction(DialogInterface dialogInterface, int which){
        SnackbarHelper.showErrorSnackbar(activity, activity.getString(R.string.no_internet_connection));
    }

    protected abstract void connectionAvailableAction(DialogInterface dialog, int which);
}
