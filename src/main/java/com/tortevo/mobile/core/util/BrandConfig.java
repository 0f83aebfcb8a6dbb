package com.tortevo.mobile.core.util;

import android.content.res.Resources;

import com.tortevo.mobile.R;

/**
 * The brand's settings, read from the app's resources.
 */
public class BrandConfig implements IBrandConfig {

    private final Resources resources;

    public BrandConfig(Resources resources) {
        this.resources = resources;
    }

    @Override
    public boolean isSignInStandardEnabled() {
        return resources.getBoolean(R.bool.feature_sign_in_standard_enabled);
    }

    @Override
    public String brandName() {
        return resources.getString(R.string.app_name);
    }
}
