package com.tortevo.mobile.core.listeners;

/**
 * Told when the member selects something, such as a list row.
 */
public interface OnSelectedListener {

    void onSelect();
}
