/*
 * Shows messages as Android toasts using the context it was given.
 */
package com.tortevo.mobile.core;

import android.content.Context;
import android.widget.Toast;

public class Toaster implements IToaster {

    private final Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    @Override
    public void show(int messageRes) {
        // The one-argument form uses Toast.LENGTH_SHORT.
        show(messageRes, Toast.LENGTH_SHORT);
    }

    @Override
    public void show(int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration).show();
    }
}
