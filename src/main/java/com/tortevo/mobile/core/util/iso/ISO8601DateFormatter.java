/*
 * Formats a Date as a UTC timestamp with milliseconds and a literal Z.
 */
package com.tortevo.mobile.core.util.iso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes dates as ISO 8601 UTC timestamps, for example 2020-01-01T00:00:00.000Z.
 */
public class ISO8601DateFormatter {

    public static String format(Date date) {
        // A fresh formatter on each call means no SimpleDateFormat instance is shared between
        // threads; Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
