package com.tortevo.mobile.core.usecases.observable;

/**
 * Receives what a use case produces, on the main thread.
 */
public abstract class UseCaseObserver<T> {

    public void onNext(T data) {
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }
}
