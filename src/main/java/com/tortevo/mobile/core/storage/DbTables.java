/*
 * Lists each data.db table with its name, its key selection and its CREATE statement; the
 * constructor derives each table's content URI under the shared authority. StorageDbHelper creates
 * and drops tables from this list, and StorageProvider accepts only URIs whose first segment is
 * one of these names.
 */
package com.tortevo.mobile.core.storage;

import android.net.Uri;

/**
 * The tables of data.db, each served by StorageProvider under its own URI.
 */
public enum DbTables {
    Companies("companies", "uuid = ?", "CREATE TABLE companies (uuid TEXT PRIMARY KEY, logoUrl TEXT, timezone TEXT, name TEXT, city TEXT)"),
    /**
     * The key spans two columns, so key arguments go in the order id, receiverUuid.
     */
    Notifications("notifications", "id = ? AND receiverUuid = ?", "CREATE TABLE notifications (id TEXT, message TEXT,"
            + " featureName TEXT, featureIcon TEXT, processedAt INTEGER, isRead INTEGER, isSeen INTEGER, receiverUuid TEXT,"
            + " nearby INTEGER, PRIMARY KEY (id, receiverUuid))"),
    SHealthSyncedWorkouts("shealth_synced_workouts", "_id = ?", "CREATE TABLE shealth_synced_workouts"
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, workout_id INTEGER, workout_start_date INTEGER, sync_state TEXT)"),
    SHealthCategoryMappings("shealth_category_mappings", "category = ?",
            "CREATE TABLE shealth_category_mappings (category TEXT PRIMARY KEY, exercise_type INTEGER)"),
    Workouts("workouts", "id = ?", "CREATE TABLE workouts (id INTEGER PRIMARY KEY, start_date_utc INTEGER, interval_filter TEXT)"),
    /**
     * The key arguments go in the order clubUuid, position.
     */
    WorkingHours("working_hours", "clubUuid = ? AND position = ?",
            "CREATE TABLE working_hours (clubUuid TEXT, position INTEGER, weekDay TEXT, workingHours TEXT)"),
    WorkoutExercises("workout_exercises", "code = ?", "CREATE TABLE workout_exercises (code TEXT PRIMARY KEY, json TEXT)"),
    TrainingPlans("training_plans", "id = ?", "CREATE TABLE training_plans (id TEXT PRIMARY KEY, json TEXT)");

    public static final String AUTHORITY = "com.tortevo.mobile.storage";

    public final String TABLE_NAME;
    public final Uri CONTENT_URI;
    /**
     * Selects one row by its key; BaseDAO's getItem and delete fill it with their key arguments.
     */
    public final String KEY_SELECTION;
    /**
     * Package-private; StorageDbHelper runs it when the database is created.
     */
    final String createSql;

    DbTables(String tableName, String keySelection, String createSql) {
        this.TABLE_NAME = tableName;
        this.CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + tableName);
        this.KEY_SELECTION = keySelection;
        this.createSql = createSql;
    }
}
