package com.tortevo.mobile.core.util;

/**
 * The brand's settings.
 */
public interface IBrandConfig {

    boolean isClubCheckinEnabled();

    boolean isManualBarcodeEnabled();

    boolean isSignInStandardEnabled();

    String brandName();
}
