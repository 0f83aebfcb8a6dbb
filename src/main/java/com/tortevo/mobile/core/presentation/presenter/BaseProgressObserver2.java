package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.Progressing;

/**
 * An observer of work shown as in progress: data or an error hides the progress; an error is also
 * shown on the error view.
 */
public class BaseProgressObserver2<T> extends BaseErrorObserver2<T> {

    private final Progressing progress;

    public BaseProgressObserver2(Progressing progress, IErrorView errorView, RetryCallback retryCallback) {
        super(errorView, retryCallback);
        this.progress = progress;
    }

    @Override
    public void onData(T data) {
        progress.hideProgress();
    }

    @Override
    public void onError(Throwable error) {
        progress.hideProgress();
        super.onError(error);
    }
}
