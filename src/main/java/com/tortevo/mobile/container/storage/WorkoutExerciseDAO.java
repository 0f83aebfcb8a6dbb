/*
 * Empties the workout exercises table through the app's ContentResolver.
 */
package com.tortevo.mobile.container.storage;

import android.content.Context;

import com.tortevo.mobile.core.storage.DbTables;

/**
 * The advanced workouts' exercises kept in data.db.
 */
public class WorkoutExerciseDAO {

    private final Context context;

    public WorkoutExerciseDAO(Context context) {
        this.context = context;
    }

    /**
     * A null selection and null arguments match all rows, so the whole table is cleared.
     */
    public void clearAll() {
        context.getContentResolver().delete(DbTables.WorkoutExercises.CONTENT_URI, null, null);
    }
}
