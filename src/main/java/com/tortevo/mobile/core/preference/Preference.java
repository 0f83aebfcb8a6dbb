/*
 * get reads the key's string and parses it with the adapter, returning the default when the key is
 * absent or unreadable. set serialises through the same adapter and applies the edit.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;

import java.io.IOException;

import timber.log.Timber;

/**
 * A value kept as JSON in SharedPreferences under one key. Setting null removes the key.
 */
public class Preference<T> implements IPreference<T> {

    private final SharedPreferences preferences;
    private final String key;
    /**
     * The `? super T` lets an adapter for a supertype serve this preference; get and set cast back
     * to T unchecked.
     */
    private final ObjectMapperAdapter<? super T> adapter;
    private final T defaultValue;

    public Preference(SharedPreferences preferences, String key, ObjectMapperAdapter<? super T> adapter, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.adapter = adapter;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // The null default tells a missing key apart from a stored value.
        String json = preferences.getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        try {
            return (T) adapter.fromString(json);
        } catch (IOException e) {
            Timber.e(e, "Unreadable preference %s", key);
            return defaultValue;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void set(T value) {
        if (value == null) {
            // apply updates the in-memory values at once and writes to disk in the background.
            preferences.edit().remove(key).apply();
            return;
        }
        try {
            preferences.edit().putString(key, ((ObjectMapperAdapter<T>) adapter).toString(value)).apply();
        } catch (IOException e) {
            Timber.e(e, "Preference %s not written", key);
        }
    }
}
