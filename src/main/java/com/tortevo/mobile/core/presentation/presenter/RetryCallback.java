package com.tortevo.mobile.core.presentation.presenter;

/**
 * Runs a failed request again.
 */
public interface RetryCallback {

    void onRetry();
}
