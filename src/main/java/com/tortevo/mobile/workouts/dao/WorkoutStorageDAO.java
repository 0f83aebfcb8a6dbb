package com.tortevo.mobile.workouts.dao;

import android.content.ContentValues;
import android.content.Context;

import com.tortevo.mobile.core.storage.DbTables;

/**
 * The member's workouts kept in data.db.
 */
public class WorkoutStorageDAO {

    private final Context context;

    public WorkoutStorageDAO(Context context) {
        this.context = context;
    }

    /**
     * Stores fetched workouts; a workout stored before is replaced.
     */
    public void bulkSaveForSync(ContentValues[] workouts) {
        context.getContentResolver().bulkInsert(DbTables.Workouts.CONTENT_URI, workouts);
    }
}
