/*
 * Maps model objects to and from the rows of one DbTables table through the ContentResolver. Reads
 * go through getAll, which turns each cursor row into a map of column names and converts it with a
 * shared Jackson mapper. getItem and delete both use the table's KEY_SELECTION. toContentValues
 * goes the other way and writes each property as a string.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.tortevo.mobile.core.storage.DbTables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the rows of one data.db table through the ContentResolver (StorageProvider). Unless a DAO maps
 * rows itself, a row's columns are the model's @JsonProperty names.
 */
public abstract class BaseDAO<T> {

    /**
     * Ignoring unknown properties lets rows carry columns the model lacks, such as _id;
     * KotlinModule lets Jackson build Kotlin model classes.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new KotlinModule.Builder().build())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    protected ContentResolver contentResolver;
    protected final Uri storageContentUri;
    private final Class<T> modelClass;
    private final DbTables table;

    public BaseDAO(Context context, Class<T> modelClass, DbTables table) {
        this.contentResolver = context.getContentResolver();
        this.modelClass = modelClass;
        this.table = table;
        this.storageContentUri = table.CONTENT_URI;
    }


    public List<T> getAll() {
        return getAll(null, null, null);
    }

    public List<T> getAll(String selection, String[] selectionArgs, String sortOrder) {
        List<T> items = new ArrayList<>();
        try (Cursor cursor = contentResolver.query(storageContentUri, null, selection, selectionArgs, sortOrder)) {
            // A null cursor gives an empty list; try-with-resources closes the cursor even when
            // conversion throws.
            while (cursor != null && cursor.moveToNext()) {
                items.add(fromCursor(cursor));
            }
        }
        return items;
    }

    /**
     * The row whose key (the table's KEY_SELECTION) has the given values, or null.
     */
    public T getItem(String[] keyArgs) {
        // keyArgs must match the placeholders in KEY_SELECTION in number and order. Notifications
        // needs {id, receiverUuid}. Only the first matching row is returned.
        List<T> items = getAll(table.KEY_SELECTION, keyArgs, null);
        return items.isEmpty() ? null : items.get(0);
    }

    public Uri save(ContentValues values) {
        // Through the provider's replace-on-conflict insert, a row with an existing primary key
        // overwrites the stored one.
        return contentResolver.insert(storageContentUri, values);
    }

    public int delete(String[] keyArgs) {
        return contentResolver.delete(storageContentUri, table.KEY_SELECTION, keyArgs);
    }

    protected T fromCursor(Cursor cursor) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            int type = cursor.getType(i);
            // INTEGER columns become Long, FLOAT columns become Double, and anything else is read
            // as a string, so a NULL column maps to null.
            row.put(cursor.getColumnName(i), type == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getLong(i)
                    : type == Cursor.FIELD_TYPE_FLOAT ? (Object) cursor.getDouble(i) : cursor.getString(i));
        }
        return MAPPER.convertValue(row, modelClass);
    }

    protected ContentValues toContentValues(T item) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Object> column : MAPPER.convertValue(item, new TypeReference<Map<String, Object>>() {}).entrySet()) {
            // Every non-null value is written as text, for example Long 5 as "5". An INTEGER
            // column turns it back into 5 through SQLite type affinity.
            values.put(column.getKey(), column.getValue() == null ? null : String.valueOf(column.getValue()));
        }
        return values;
    }
}
