package com.tortevo.mobile.connected_apps.shealth.usecases

import com.tortevo.mobile.connected_apps.shealth.model.SHealthWorkoutForSync
import com.tortevo.mobile.workouts.model.Interval

import io.reactivex.Flowable
import io.reactivex.Single

/**
 *  S Health fetch use case responsible for fetching edited, deleted and unsynced workouts
 */
interface ISHealthFetchUseCase {

    /**
     * The result is typed Any, so callers get only success or failure, no usable value.
     */
    fun updateWorkoutCategoryMapping(): Single<Any>

    /**
     * Emits not-yet-synced workouts as Intervals. Deleted ones arrive instead as
     * SHealthWorkoutForSync records.
     */
    fun unsyncedWorkoutsObservable(): Flowable<Interval>

    fun requestNewWorkoutsObservable(): Single<Int>

    /**
     * Return edited workouts flowable
     *
     * @return Flowable<Interval> :  emits edited Intervals
     */
    fun editedWorkoutsObservable(): Flowable<Interval>

    /**
     * Return deleted workouts flowable
     *
     * @return Flowable<SHealthWorkoutForSync> : emits SHealth deleted workouts
     */
    fun deletedWorkoutsObservable(): Flowable<SHealthWorkoutForSync>
}
