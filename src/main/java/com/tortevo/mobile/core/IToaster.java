/*
 * Shows short messages from string resource IDs; Toaster implements it.
 */
package com.tortevo.mobile.core;

public interface IToaster {

    void show(int messageRes);

    void show(int messageRes, int duration);
}
