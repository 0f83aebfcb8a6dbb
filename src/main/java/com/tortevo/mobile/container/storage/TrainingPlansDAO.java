/*
 * Empties the training plans table through the app's ContentResolver.
 */
package com.tortevo.mobile.container.storage;

import android.content.Context;

import com.tortevo.mobile.core.storage.DbTables;

/**
 * The training plans kept in data.db.
 */
public class TrainingPlansDAO {

    private final Context context;

    public TrainingPlansDAO(Context context) {
        this.context = context;
    }

    /**
     * A null selection with null arguments matches every row, so every training plan row is
     * deleted.
     */
    public void clearAll() {
        context.getContentResolver().delete(DbTables.TrainingPlans.CONTENT_URI, null, null);
    }
}
