/*
 * Brand feature switches and name; BrandConfig implements these from resources.
 */
package com.tortevo.mobile.core.util;

/**
 * The brand's settings.
 */
public interface IBrandConfig {

    boolean isSignInStandardEnabled();

    String brandName();

    boolean isClubCheckinEnabled();

    boolean isManualBarcodeEnabled();
}
