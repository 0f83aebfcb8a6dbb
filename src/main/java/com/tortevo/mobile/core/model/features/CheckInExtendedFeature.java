package com.tortevo.mobile.core.model.features;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.dynamic_features.model.BarcodeFormatHelper;

/**
 * The extended check-in feature ("checkInExtended"): a barcode the member enters by hand, shown in the club's app.
 */
public class CheckInExtendedFeature extends Feature {

    @JsonProperty("barcodePreservationEnabled")
    private boolean barcodePreservationEnabled;

    @JsonProperty("appName")
    private String appName;

    @JsonProperty("barcodeFormat")
    private BarcodeFormat barcodeFormat = BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT;

    public boolean barcodePreservationEnabled() {
        return barcodePreservationEnabled;
    }

    public String appName() {
        return appName;
    }

    public BarcodeFormat barcodeFormat() {
        return barcodeFormat;
    }
}
