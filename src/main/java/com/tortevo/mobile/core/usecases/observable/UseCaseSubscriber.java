package com.tortevo.mobile.core.usecases.observable;

/**
 * An observer told in steps: onData with the result, or onError, then onFinished either way.
 */
public abstract class UseCaseSubscriber<T> extends UseCaseObserver<T> {

    public void onStarted() {
    }

    public abstract void onData(T data);

    public void onFinished() {
    }

    @Override
    public void onNext(T data) {
        onData(data);
        onFinished();
    }

    @Override
    public void onError(Throwable e) {
        onFinished();
    }
}
