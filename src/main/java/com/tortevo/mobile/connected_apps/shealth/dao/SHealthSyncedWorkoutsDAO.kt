/*
 * Keeps one sync-state row per workout in the SHealthSyncedWorkouts table and answers which
 * workouts still need handling. Unsynced and edited workouts are read through raw SQL joins
 * against the Workouts table on a separate database helper, and one shared cursor helper turns the
 * results into Interval lists. All other reads and writes go through BaseDAO's content resolver
 * and storage URI. markWorkoutSynced writes a full row through save. The edit and delete marks
 * only update rows that already match the workout_id, so a workout with no row is left untouched.
 */
package com.tortevo.mobile.connected_apps.shealth.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.tortevo.mobile.connected_apps.shealth.model.SHealthWorkoutForSync
import com.tortevo.mobile.connected_apps.shealth.model.SHealthWorkoutState
import com.tortevo.mobile.core.storage.DbTables
import com.tortevo.mobile.core.storage.StorageContract
import com.tortevo.mobile.core.storage.StorageDbHelper
import com.tortevo.mobile.core.storage.dao.BaseDAO
import com.tortevo.mobile.workouts.model.Interval
import com.tortevo.mobile.workouts.model.Workouts
import timber.log.Timber
import java.util.Date

class SHealthSyncedWorkoutsDAO(context: Context) : BaseDAO<SHealthWorkoutForSync>(context, SHealthWorkoutForSync::class.java, DbTables.SHealthSyncedWorkouts), ISHealthSyncedWorkoutsDAO {

    /**
     * Opens data.db directly for the raw join queries, apart from the content resolver that the
     * rest of this class uses.
     */
    val storageDbHelper: StorageDbHelper = StorageDbHelper(context, "data.db")

    override fun getUnsyncedWorkouts(writeEnabledDate: Long): List<Interval> {
        // The argument binds to start_date_utc >= ?, so only workouts that start at or after the
        // write-enabled date and have no sync row are returned.
        val cursor = storageDbHelper.readableDatabase.rawQuery(unsyncedWorkoutsQuery(), arrayOf(writeEnabledDate.toString()))
        return getWorkoutsFromCursor(cursor)
    }

    override fun getEditedWorkouts(): List<Interval> {
        val cursor = storageDbHelper.readableDatabase.rawQuery(editedWorkoutsQuery(), arrayOf(SHealthWorkoutState.EDITED.name))
        return getWorkoutsFromCursor(cursor)
    }

    override fun getDeletedWorkouts(): List<SHealthWorkoutForSync> {
        return getAll(
                "sync_state = ?",
                arrayOf(SHealthWorkoutState.DELETED.name),
                null)
    }

    /**
     * Used by both join queries. It always closes the cursor and returns an empty list when the
     * result is empty or when an exception is thrown (which is logged). Otherwise it moves to the
     * first row and leaves row iteration to Workouts.fromCursor.
     */
    private fun getWorkoutsFromCursor(cursor: Cursor): List<Interval> {
        var workouts: List<Interval> = emptyList()

        try {
            if (cursor.moveToFirst()) {
                workouts = Workouts.fromCursor(cursor).intervals
            }
        } catch (e: Exception) {
            Timber.e(e, "[SHealthSyncedWorkoutsDAO.writeUnsyncedWorkouts] ${e.message}")
        } finally {
            cursor.close()
        }
        return workouts
    }

    /**
     * Falls back to the current time when the query throws or no workout is marked yet (MAX gives
     * null).
     */
    override fun lastSyncedWorkoutDate(): Date {
        var cursor: Cursor? = null
        var lastDate = Date()

        try {
            // Asks the provider for one aggregate column, MAX(workout_start_date), taken over all
            // sync rows whatever their state.
            cursor = contentResolver.query(
                    StorageContract.ShealthSyncedWorkouts.CONTENT_URI,
                    arrayOf("MAX(workout_start_date)"),
                    null,
                    null,
                    null
            )

            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                lastDate = Date(cursor.getLong(0))
            }
        } catch (e: Exception) {
            Timber.e(e, "[${SHealthSyncedWorkoutsDAO::lastSyncedWorkoutDate.name}] ${e.message}")
        } finally {
            cursor?.close()
        }

        return lastDate
    }

    override fun markWorkoutSynced(workout: Interval) {
        val values: ContentValues = ContentValues()
        values.put("workout_id", workout.id)
        values.put("workout_start_date", workout.startDateUtc)
        values.put("sync_state", SHealthWorkoutState.SYNCED.name)
        save(values)
    }

    override fun markWorkoutEdited(workoutId: Int, startDate: Long) {
        val values: ContentValues = ContentValues()
        values.put("sync_state", SHealthWorkoutState.EDITED.name)
        values.put("workout_start_date", startDate)

        // Only a row that already matches workoutId changes. The new startDate replaces the stored
        // one, which also feeds the MAX in lastSyncedWorkoutDate.
        contentResolver.update(
                storageContentUri,
                values,
                "workout_id = ?",
                arrayOf(workoutId.toString())
        )
    }

    override fun markWorkoutsDeleted(workouts: List<Interval>) {
        // Sends one update per workout, so an empty list does nothing; the start date is refreshed
        // along with the DELETED state.
        workouts.forEach {
            val values: ContentValues = ContentValues()
            values.put("sync_state", SHealthWorkoutState.DELETED.name)
            values.put("workout_start_date", it.startDateUtc)

            contentResolver.update(
                    storageContentUri,
                    values,
                    "workout_id = ?",
                    arrayOf(it.id.toString())
            )
        }
    }

    override fun deleteWorkoutsSyncInfo(workoutsInfo: List<SHealthWorkoutForSync>) {
        // distinct() drops equal records so that each _id is deleted once, passed as the only
        // selection argument.
        workoutsInfo.distinct().forEach {
            delete(arrayOf(it._id.toString()))
        }
    }

    private fun unsyncedWorkoutsQuery(): String {
        val workoutsTable = DbTables.Workouts.TABLE_NAME
        val syncedWorkoutsTable = DbTables.SHealthSyncedWorkouts.TABLE_NAME
        val id = "id"
        val workoutId = "workout_id"
        val startDate = "start_date_utc"

        // Anti-join: the LEFT OUTER JOIN keeps every workout and the IS NULL test keeps only those
        // with no sync row. For example, a workout with id 7 is returned only if no row has
        // workout_id = 7.
        return "SELECT * FROM $workoutsTable" +
                " LEFT OUTER JOIN $syncedWorkoutsTable" +
                " ON $workoutsTable.$id = $syncedWorkoutsTable.$workoutId" +
                " WHERE $syncedWorkoutsTable.$workoutId IS NULL" +
                " AND $workoutsTable.$startDate >= ?"
    }

    private fun editedWorkoutsQuery(): String {
        val workoutsTable = DbTables.Workouts.TABLE_NAME
        val syncedWorkoutsTable = DbTables.SHealthSyncedWorkouts.TABLE_NAME
        val id = "id"
        val workoutId = "workout_id"
        val syncState = "sync_state"

        // The IS NOT NULL test makes this act as an inner join, keeping workouts whose sync row
        // state equals the bound EDITED name.
        return "SELECT * FROM $workoutsTable" +
                " LEFT OUTER JOIN $syncedWorkoutsTable" +
                " ON $workoutsTable.$id = $syncedWorkoutsTable.$workoutId" +
                " WHERE $syncedWorkoutsTable.$workoutId IS NOT NULL" +
                " AND $syncedWorkoutsTable.$syncState = ?"
    }
}
