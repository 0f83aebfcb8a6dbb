package com.tortevo.mobile.core.storage;

import android.net.Uri;

/**
 * The tables of data.db, each served by StorageProvider under its own URI.
 */
public enum DbTables {
    Companies("companies", "CREATE TABLE companies (uuid TEXT PRIMARY KEY, logoUrl TEXT, timezone TEXT, name TEXT, city TEXT)");

    public static final String AUTHORITY = "com.tortevo.mobile.storage";

    public final String TABLE_NAME;
    public final Uri CONTENT_URI;
    final String createSql;

    DbTables(String tableName, String createSql) {
        this.TABLE_NAME = tableName;
        this.CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + tableName);
        this.createSql = createSql;
    }
}
