package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;

/**
 * Stands for a use case that has not been started: there is nothing to stop.
 */
public class EmptySubscription implements Subscription {

    @Override
    public void unsubscribe() {
    }
}
