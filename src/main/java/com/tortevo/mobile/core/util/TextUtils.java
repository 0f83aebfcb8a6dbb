/*
 * Emptiness checks for any CharSequence, treating null the same as zero length.
 */
package com.tortevo.mobile.core.util;

public class TextUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean notEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
