/*
 * Contract for recording the sync state of workout intervals: callers fetch workouts not yet
 * synced since a given date, edited or deleted ones, and the latest synced start date, and they
 * mark or clear those records.
 */
package com.tortevo.mobile.connected_apps.shealth.dao

import com.tortevo.mobile.connected_apps.shealth.model.SHealthWorkoutForSync
import com.tortevo.mobile.workouts.model.Interval
import java.util.Date

interface ISHealthSyncedWorkoutsDAO {

    fun getUnsyncedWorkouts(writeEnabledDate: Long): List<Interval>
    fun getEditedWorkouts(): List<Interval>
    fun getDeletedWorkouts(): List<SHealthWorkoutForSync>
    fun lastSyncedWorkoutDate(): Date
    fun markWorkoutSynced(workout: Interval)
    fun markWorkoutEdited(workoutId: Int, startDate: Long)
    fun markWorkoutsDeleted(workouts: List<Interval>)
    fun deleteWorkoutsSyncInfo(workoutsInfo: List<SHealthWorkoutForSync>)
}
