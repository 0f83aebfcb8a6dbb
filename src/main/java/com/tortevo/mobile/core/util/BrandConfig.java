package com.tortevo.mobile.core.util;

import android.content.res.Resources;

import com.tortevo.mobile.R;

/**
 * The brand's settings, read from its resources.
 */
public class BrandConfig implements IBrandConfig {

    private final Resources resources;

    public BrandConfig(Resources resources) {
        this.resources = resources;
    }

    @Override
    public boolean isClubCheckinEnabled() {
        return resources.getBoolean(R.bool.feature_club_checkin_enabled);
    }

    @Override
    public boolean isManualBarcodeEnabled() {
        return resources.getBoolean(R.bool.feature_manual_barcode_enabled);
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
