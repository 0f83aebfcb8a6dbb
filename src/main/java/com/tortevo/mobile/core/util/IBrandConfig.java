package com.tortevo.mobile.core.util;

/**
 * The brand's check-in settings.
 */
public interface IBrandConfig {

    boolean isClubCheckinEnabled();

    boolean isManualBarcodeEnabled();
}
