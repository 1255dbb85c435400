/*
 * Opens the SQLite database mediaInfo at schema version 4 through a lazily created single
 * instance. It creates the media, media_file and user tables from the statements in Entry. An
 * upgrade from 3 to 4 keeps the data by adding the order column. Every other upgrade drops the
 * three tables and recreates them, so their rows are lost.
 */
package com.elrevex.dfi.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 4;
    private static final String DATABASE_NAME = "mediaInfo";

    /**
     * The Context passed on the first call is the one kept; the Context arguments of later calls
     * are ignored.
     */
    private static DBHelper sInstance = null;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static DBHelper getIntance(Context context) {
        if (sInstance == null) {
            sInstance = new DBHelper(context);
        }

        return sInstance;
    }

    public static SQLiteDatabase getReadableDatabase(Context context) {
        return getIntance(context).getReadableDatabase();
    }

    public static SQLiteDatabase getWritableDatabase(Context context) {
        return getIntance(context).getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Entry.MediaEntry.CREATE_TABLE_QUERY);
        db.execSQL(Entry.MediaFileEntry.CREATE_TABLE_QUERY);
        db.execSQL(Entry.UserEntry.CREATE_TABLE_QUERY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the exact 3-to-4 step is incremental; an upgrade from 2 to 4, for example, takes
        // the drop branch.
        if (oldVersion == 3 && newVersion == 4) {
            // Existing rows get order_index 0, and the column is appended as the table's last
            // column.
            db.execSQL("ALTER TABLE " + Entry.MediaFileEntry.TABLE_NAME + " ADD COLUMN " + Entry.MediaFileEntry.COLUMN_NAME_ORDER + " integer default 0");

        } else {
            // any other upgrade path recreates all tables
            db.execSQL(Entry.MediaEntry.DROP_TABLE_QUERY);
            db.execSQL(Entry.MediaFileEntry.DROP_TABLE_QUERY);
            db.execSQL(Entry.UserEntry.DROP_TABLE_QUERY);
            // Rebuilds the tables from the current CREATE statements, which already include
            // order_index.
            onCreate(db);
        }
    }

}
