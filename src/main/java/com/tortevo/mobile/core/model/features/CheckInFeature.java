package com.tortevo.mobile.core.model.features;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.zxing.BarcodeFormat;

/**
 * The club's check-in feature ("checkIn"): the barcode the member shows at the desk.
 */
public class CheckInFeature extends Feature {

    @JsonProperty("dynamicBarcodeEnabled")
    private boolean dynamicBarcodeEnabled;

    @JsonProperty("barcodeFormat")
    private BarcodeFormat barcodeFormat;

    public boolean dynamicBarcodeEnabled() {
        return dynamicBarcodeEnabled;
    }

    public BarcodeFormat barcodeFormat() {
        return barcodeFormat;
    }
}
