/*
 * Holds the settings Jackson fills in when a feature's id is "checkIn": whether the barcode is
 * dynamic and which format to draw it in.
 */
package com.tortevo.mobile.core.model.features;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.dynamic_features.model.BarcodeFormatHelper;

/**
 * The club's check-in feature ("checkIn"): the barcode the member shows at the desk.
 */
public class CheckInFeature extends Feature {

    @JsonProperty("dynamicBarcodeEnabled")
    private boolean dynamicBarcodeEnabled;

    /**
     * Keeps the helper's default format when the JSON has no barcodeFormat property.
     */
    @JsonProperty("barcodeFormat")
    private BarcodeFormat barcodeFormat = BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT;

    public boolean dynamicBarcodeEnabled() {
        return dynamicBarcodeEnabled;
    }

    public BarcodeFormat barcodeFormat() {
        return barcodeFormat;
    }
}
