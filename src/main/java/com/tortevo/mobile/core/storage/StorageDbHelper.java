/*
 * Creates every DbTables table when data.db is first made; on a version change it drops all of
 * them and creates them again, so every stored row is lost.
 */
package com.tortevo.mobile.core.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StorageDbHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "data.db";
    /**
     * Raising this value runs onUpgrade, which empties every table.
     */
    private static final int DB_VERSION = 2;

    public StorageDbHelper(Context context, String dbName) {
        super(context, dbName, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (DbTables table : DbTables.values()) {
            db.execSQL(table.createSql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (DbTables table : DbTables.values()) {
            db.execSQL("DROP TABLE IF EXISTS " + table.TABLE_NAME);
        }
        onCreate(db);
    }
}
