/*
 * Reads and writes Company rows of the companies table through the ContentResolver, mapping the
 * five columns by name rather than through BaseDAO. Both getCompanyByUuid and getCompanies use
 * read to turn a cursor row into a Company, and save writes the same five columns back.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.DbTables;

import java.util.ArrayList;
import java.util.List;

/**
 * The clubs of the member's chain, kept in data.db.
 */
public class CompanyStorageDAO {

    private final ContentResolver contentResolver;

    public CompanyStorageDAO(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /**
     * Returns null when no club is stored under the uuid.
     */
    public Company getCompanyByUuid(String uuid) {
        // A null uuid returns null without querying.
        if (uuid == null) {
            return null;
        }
        try (Cursor cursor = contentResolver.query(DbTables.Companies.CONTENT_URI, null, "uuid = ?", new String[]{uuid}, null)) {
            // uuid is the primary key, so at most one row matches; no row gives null.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return read(cursor);
        }
    }

    public List<Company> getCompanies() {
        List<Company> companies = new ArrayList<>();
        try (Cursor cursor = contentResolver.query(DbTables.Companies.CONTENT_URI, null, null, null, null)) {
            // A null cursor gives an empty list.
            while (cursor != null && cursor.moveToNext()) {
                companies.add(read(cursor));
            }
        }
        return companies;
    }

    private static Company read(Cursor cursor) {
        // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException. The values
        // are passed to the constructor in the order uuid, logoUrl, timezone, name, city.
        return new Company(cursor.getString(cursor.getColumnIndexOrThrow("uuid")),
                cursor.getString(cursor.getColumnIndexOrThrow("logoUrl")),
                cursor.getString(cursor.getColumnIndexOrThrow("timezone")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getString(cursor.getColumnIndexOrThrow("city")));
    }

    public void save(Company company) {
        ContentValues values = new ContentValues();
        values.put("uuid", company.uuid());
        values.put("logoUrl", company.logoUrl());
        values.put("timezone", company.timezone());
        values.put("name", company.name());
        values.put("city", company.city());
        // uuid is the primary key and the provider replaces on conflict, so saving a known company
        // overwrites its row.
        contentResolver.insert(DbTables.Companies.CONTENT_URI, values);
    }
}
