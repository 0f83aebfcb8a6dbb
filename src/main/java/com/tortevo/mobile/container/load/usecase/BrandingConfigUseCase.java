package com.tortevo.mobile.container.load.usecase;

import android.content.SharedPreferences;

/**
 * Reads the loaded brand's settings from the app preferences, where loading the brand stores them.
 */
public class BrandingConfigUseCase implements IBrandingConfigUseCase {

    public static final String PREF_TRANSITION_PACKAGE_NAME = "PREF_BRAND_TRANSITION_PACKAGE_NAME";

    private final SharedPreferences preferences;

    public BrandingConfigUseCase(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getDynamicTransitionPackageName() {
        return preferences.getString(PREF_TRANSITION_PACKAGE_NAME, null);
    }
}
