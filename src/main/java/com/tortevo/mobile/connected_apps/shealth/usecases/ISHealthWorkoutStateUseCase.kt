package com.tortevo.mobile.connected_apps.shealth.usecases

import com.tortevo.mobile.workouts.model.Interval

/**
 * Records pending sync changes. Edits are keyed by id and start date, deletions by whole
 * Intervals.
 */
interface ISHealthWorkoutStateUseCase {

    /**
     * Mark workout as edited for samsung health sync
     * @param workoutId - workout id
     * @param startDate - workout start date
     */
    fun markWorkoutEdited(workoutId: Int, startDate: Long)


    /**
     * Mark workouts as deleted for samsung health sync
     * @param workouts - workouts to delete
     */
    fun markWorkoutsDeleted(workouts: List<Interval>)

}
