package com.tortevo.mobile.core.ui;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.web_login.WebLoginActivity;

/**
 * The intent of the sign-in screen.
 */
public class AuthenticationIntentUtils {

    /**
     * @param clearTop an open sign-in screen is brought back with the screens above it closed
     * @param newTask  the sign-in screen replaces every open screen
     */
    public static Intent createLoginIntent(Context context, boolean clearTop, boolean newTask) {
        Intent intent = WebLoginActivity.createIntent(context);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }
}
