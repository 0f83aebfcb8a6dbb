package com.tortevo.mobile.core.util;

/**
 * Receives a value.
 */
public interface Consumer<T> {

    void accept(T value);
}
