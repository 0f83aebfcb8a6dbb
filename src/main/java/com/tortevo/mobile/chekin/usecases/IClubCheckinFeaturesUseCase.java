/*
 * Declares a club's check-in settings: four on/off flags, two text values, and the ZXing format
 * for check-in barcodes.
 */
package com.tortevo.mobile.chekin.usecases;

import com.google.zxing.BarcodeFormat;

public interface IClubCheckinFeaturesUseCase {

    boolean isStandardCheckinEnabled();

    boolean isManualBarcodeEnabled();

    boolean isManualBarcodePreservationEnabled();

    String getTransitionAppName();

    boolean isStandardCheckinDynamicBarcodeEnabled();

    BarcodeFormat getBarcodeFormat();

    String getCheckInFeatureType();
}
