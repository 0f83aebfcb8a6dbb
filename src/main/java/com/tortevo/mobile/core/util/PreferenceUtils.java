package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    private static final String APP_PREFERENCES = "app_preferences";

    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }
}
