package com.tortevo.mobile.connected_apps.shealth.usecases

import com.tortevo.mobile.connected_apps.shealth.model.SHealthWorkoutForSync
import com.tortevo.mobile.workouts.model.Interval

/**
 *  S Health write use case responsible for writing workouts to the S-Health
 */
interface ISHealthWriteUseCase {

    /**
     * Cleanup workouts
     */
    fun cleanupWorkouts()

    /**
     * Write workout to the S-Health
     *
     * @param workout - workout to write
     */
    fun writeWorkoutToSHealth(workout: Interval)

    /**
     * Update workout in the S-Health
     *
     * @param workout - edited workout
     */
    fun editWorkoutInSHealth(workout: Interval)

    /**
     * Remove workouts from the S-Health
     *
     * @param workoutsData - deleted workouts
     */
    fun deleteWorkoutsFromSHealth(
        workoutsData: List<@JvmSuppressWildcards SHealthWorkoutForSync>
    )
}
