/*
 * Keeps small pieces of app state in one private SharedPreferences file: the last user's email and
 * name, an agreement number, and the rewards terms, description and welcome flag. Writes go
 * through apply, so they return at once and reach disk in the background, while a read in the same
 * process right after a write already sees the new value in memory. A key never written reads back
 * as null.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    /**
     * Every accessor opens this same file name, so all keys share one store.
     */
    private static final String APP_PREFERENCES = "app_preferences";

    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    private static final String PREF_ABC_AGREEMENT_NUMBER = "PREF_ABC_AGREEMENT_NUMBER";
    private static final String PREF_LAST_USER_EMAIL = "PREF_LAST_USER_EMAIL";
    private static final String PREF_LAST_USER_NAME_STANDARD = "PREF_LAST_USER_NAME_STANDARD";
    private static final String PREF_REWARDS_TERMS = "PREF_REWARDS_TERMS";
    private static final String PREF_REWARDS_DESCRIPTION = "PREF_REWARDS_DESCRIPTION";
    private static final String PREF_REWARDS_WELCOME_SHOWN = "PREF_REWARDS_WELCOME_SHOWN";

    /**
     * Passing a null value removes the key, so a later read returns its null default.
     */
    private static void putString(Context context, String key, String value) {
        getAppPreferences(context).edit().putString(key, value).apply();
    }

    public static void setAbcAgreementNumber(Context context, String number) {
        putString(context, PREF_ABC_AGREEMENT_NUMBER, number);
    }

    public static void setLastUserEmail(Context context, String email) {
        putString(context, PREF_LAST_USER_EMAIL, email);
    }

    public static void setLastUserNameStandard(Context context, String userName) {
        putString(context, PREF_LAST_USER_NAME_STANDARD, userName);
    }

    public static void setRewardsTerms(Context context, String terms) {
        putString(context, PREF_REWARDS_TERMS, terms);
    }

    public static String getRewardsTerms(Context context) {
        return getAppPreferences(context).getString(PREF_REWARDS_TERMS, null);
    }

    public static void setRewardsDescription(Context context, String description) {
        putString(context, PREF_REWARDS_DESCRIPTION, description);
    }

    public static String getRewardsDescription(Context context) {
        return getAppPreferences(context).getString(PREF_REWARDS_DESCRIPTION, null);
    }

    public static void setRewardsWelcomeShown(Context context, boolean shown) {
        getAppPreferences(context).edit().putBoolean(PREF_REWARDS_WELCOME_SHOWN, shown).apply();
    }
}
