package com.tortevo.mobile.core.presentation.view.impl;

import android.app.Activity;
import android.support.design.widget.Snackbar;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.presentation.view.IErrorView;

import java.io.IOException;

/**
 * Shows a failed request over the activity's content: a lost connection as such, any other error
 * with its message, and a Retry action when a retry is possible.
 */
public class NetworkingErrorView implements IErrorView {

    private final Activity activity;

    public NetworkingErrorView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(Throwable error, RetryCallback retryCallback) {
        String message = error instanceof IOException || error == null || error.getMessage() == null
                ? activity.getString(R.string.no_internet_connection) : error.getMessage();
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        if (retryCallback != null) {
            snackbar.setAction(R.string.retry, v -> retryCallback.onRetry());
        }
        snackbar.show();
    }
}
