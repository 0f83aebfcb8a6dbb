/*
 * Maps content URIs to data.db tables, runs the SQLite call, and notifies the resolver of the URI
 * after each write. Cursors returned by query watch that same URI, so they hear about later
 * changes. The helper is made in onCreate and opens the database on the first read or write.
 */
package com.tortevo.mobile.core.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Serves the tables of data.db; the first path segment of a URI names the table.
 */
public class StorageProvider extends ContentProvider {

    private StorageDbHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new StorageDbHelper(getContext(), StorageDbHelper.DB_NAME);
        return true;
    }

    private static String table(Uri uri) {
        String name = uri.getPathSegments().get(0);
        for (DbTables table : DbTables.values()) {
            if (table.TABLE_NAME.equals(name)) {
                return name;
            }
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = dbHelper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every table reports a directory type, for example vnd.android.cursor.dir/companies.
        return "vnd.android.cursor.dir/" + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // CONFLICT_REPLACE replaces a row that has the same primary key. SQLite returns -1 on
        // failure, which gives a URI ending in /-1.
        long id = dbHelper.getWritableDatabase().insertWithOnConflict(table(uri), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes every row in the table.
        int count = dbHelper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = dbHelper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
