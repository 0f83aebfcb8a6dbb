package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the member's workouts, as the server sends it and as data.db's workouts table keeps it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Workouts {

    private List<Interval> intervals = new ArrayList<>();

    public List<Interval> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<Interval> intervals) {
        this.intervals = intervals;
    }

    /**
     * Reads the rows from the cursor's current one to its end.
     */
    public static Workouts fromCursor(Cursor cursor) {
        Workouts workouts = new Workouts();
        do {
            Interval interval = new Interval();
            interval.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            interval.setStartDateUtc(cursor.getLong(cursor.getColumnIndexOrThrow("start_date_utc")));
            workouts.intervals.add(interval);
        } while (cursor.moveToNext());
        return workouts;
    }

    /**
     * One row of the workouts table per interval, marked with the interval filter it was fetched for.
     */
    public ContentValues[] toContentValues(WorkoutsParameters parameters) {
        ContentValues[] rows = new ContentValues[intervals.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ContentValues();
            rows[i].put("id", intervals.get(i).getId());
            rows[i].put("start_date_utc", intervals.get(i).getStartDateUtc());
            rows[i].put("interval_filter", parameters.getIntervalFilter().name());
        }
        return rows;
    }
}
