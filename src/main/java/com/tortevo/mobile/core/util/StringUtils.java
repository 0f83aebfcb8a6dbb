/*
 * String helpers that accept null: emptiness, capitalising the first letter, searching for digits,
 * and price-style number formatting.
 */
package com.tortevo.mobile.core.util;

import java.util.Locale;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String capitalizeFirstLetter(String value) {
        if (isEmpty(value)) {
            return value;
        }
        // Only the first character changes and the rest keeps its case, so "hello World" becomes
        // "Hello World".
        return Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }

    public static boolean containsDigits(String value) {
        if (value == null) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A whole number without decimals ("10"), any other with two ("9.99").
     */
    public static String formatDouble(double value) {
        // rint returns the value unchanged only for whole numbers, so 10.0 gives "10" and 9.5
        // gives "9.50"; Locale.US keeps the point as the decimal separator.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }
}
