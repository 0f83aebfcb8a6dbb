package com.tortevo.mobile.core.usecases.observable;

/**
 * An observer that receives a use case's result in onData.
 */
public class BaseObserver<T> extends UseCaseObserver<T> {

    @Override
    public void onNext(T data) {
        onData(data);
    }

    public void onData(T data) {
    }

    @Override
    public void onError(Throwable error) {
    }
}
