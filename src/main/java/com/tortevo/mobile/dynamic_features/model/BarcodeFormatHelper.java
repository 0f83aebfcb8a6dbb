package com.tortevo.mobile.dynamic_features.model;

import com.google.zxing.BarcodeFormat;

public class BarcodeFormatHelper {

    /**
     * The format of a check-in barcode when the club's features name none.
     */
    public static final BarcodeFormat DEFAULT_BARCODE_FORMAT = BarcodeFormat.CODE_128;
}
