package com.tortevo.mobile.core.presentation.view;

import com.tortevo.mobile.core.presentation.presenter.RetryCallback;

/**
 * Tells the member that a request failed, offering a retry when a callback is given.
 */
public interface IErrorView {

    void showError(Throwable error, RetryCallback retryCallback);
}
