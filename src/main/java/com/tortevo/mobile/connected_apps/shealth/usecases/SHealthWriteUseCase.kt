package com.tortevo.mobile.connected_apps.shealth.usecases

import com.tortevo.mobile.connected_apps.shealth.HealthDataStoreWrapper
import com.tortevo.mobile.connected_apps.shealth.dao.ISHealthSyncedWorkoutsDAO
import com.tortevo.mobile.connected_apps.shealth.model.SHealthWorkoutForSync
import com.tortevo.mobile.workouts.model.Interval

/**
 * Writes the member's workouts to S Health and keeps the sync bookkeeping: a written workout is marked synced, a
 * deleted one loses its sync record.
 */
class SHealthWriteUseCase(val wrapper: HealthDataStoreWrapper,
                          val shealthWorkoutsDAO: ISHealthSyncedWorkoutsDAO) : ISHealthWriteUseCase {

    override fun cleanupWorkouts() {
        wrapper.healthDataStore.clear()
    }

    override fun writeWorkoutToSHealth(workout: Interval) {
        wrapper.healthDataStore.writeWorkout(workout.id, workout.startDateUtc)
        shealthWorkoutsDAO.markWorkoutSynced(workout)
    }

    override fun editWorkoutInSHealth(workout: Interval) {
        wrapper.healthDataStore.writeWorkout(workout.id, workout.startDateUtc)
    }

    override fun deleteWorkoutsFromSHealth(workoutsData: List<@JvmSuppressWildcards SHealthWorkoutForSync>) {
        workoutsData.forEach { wrapper.healthDataStore.deleteWorkout(it.workout_id) }
        shealthWorkoutsDAO.deleteWorkoutsSyncInfo(workoutsData)
    }
}
