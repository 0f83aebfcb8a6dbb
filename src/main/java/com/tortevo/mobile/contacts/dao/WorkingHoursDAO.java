/*
 * Stores and reads a club's opening hours through the app's ContentResolver, with the club UUID as
 * the key. save replaces all of one club's rows and writes each entry's list index as position.
 * getHours reads the rows back sorted by that position, so the list returns in the order it was
 * saved.
 */
package com.tortevo.mobile.contacts.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.core.storage.DbTables;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored opening hours of each club, in the order the club gave them.
 */
public class WorkingHoursDAO {

    private final ContentResolver contentResolver;

    public WorkingHoursDAO(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    public List<Hours> getHours(String clubUuid) {
        List<Hours> hours = new ArrayList<>();
        // A null cursor gives an empty list. A try-with-resources statement skips close for a null
        // resource and closes a real cursor on every exit path.
        try (Cursor cursor = contentResolver.query(DbTables.WorkingHours.CONTENT_URI, null, "clubUuid = ?", new String[]{clubUuid}, "position")) {
            while (cursor != null && cursor.moveToNext()) {
                // valueOf throws IllegalArgumentException for any stored name that is not a
                // Weekday constant; save writes name(), so the rows it wrote always read back.
                hours.add(new Hours(Hours.Weekday.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("weekDay"))),
                        cursor.getString(cursor.getColumnIndexOrThrow("workingHours"))));
            }
        }
        return hours;
    }

    /**
     * Replaces the club's stored hours.
     */
    public void save(String clubUuid, List<Hours> hours) {
        // Deleting first turns the save into a replacement: an empty list leaves the club with no
        // stored hours at all.
        contentResolver.delete(DbTables.WorkingHours.CONTENT_URI, "clubUuid = ?", new String[]{clubUuid});
        for (int i = 0; i < hours.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("clubUuid", clubUuid);
            // The position is the entry's index in the given list, e.g. 0 for the first and 6 for
            // the seventh, and it is the sort key that getHours uses.
            values.put("position", i);
            values.put("weekDay", hours.get(i).weekDay.name());
            values.put("workingHours", hours.get(i).workingHours);
            contentResolver.insert(DbTables.WorkingHours.CONTENT_URI, values);
        }
    }
}
