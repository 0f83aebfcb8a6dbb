package com.tortevo.mobile.core.task;

/**
 * A task that keeps what it loaded.
 */
public interface IDataHolder<T> {

    T getData();
}
