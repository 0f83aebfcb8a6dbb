package com.tortevo.mobile.core.util;

import android.database.Cursor;

/**
 * Reads a column of the cursor's current row by its name.
 */
public class CursorUtils {

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Booleans are stored as 0 and 1; any other number reads as true.
     */
    public static boolean getBoolean(Cursor cursor, String column) {
        return getLong(cursor, column) != 0;
    }
}
