package com.tortevo.mobile.core.preference;

public interface IPreference<T> {

    /**
     * The stored value, or the default when nothing is stored.
     */
    T get();

    void set(T value);
}
