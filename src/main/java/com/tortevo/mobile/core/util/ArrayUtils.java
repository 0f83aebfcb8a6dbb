package com.tortevo.mobile.core.util;

public class ArrayUtils {

    /**
     * The first index of value in array, or -1.
     */
    public static int findIndex(char[] array, char value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
