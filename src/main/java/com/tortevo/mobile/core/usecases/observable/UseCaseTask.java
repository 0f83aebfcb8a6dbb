package com.tortevo.mobile.core.usecases.observable;

/**
 * A task that the screens' use cases run.
 */
public interface UseCaseTask {
}
