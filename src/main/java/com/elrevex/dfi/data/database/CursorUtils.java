package com.elrevex.dfi.data.database;

import android.database.Cursor;

/**
 * Reads a column of the cursor's current row by its name.
 */
public class CursorUtils {

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Booleans are stored as 0 or 1.
     */
    public static Boolean getBoolean(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) == 1;
    }
}
