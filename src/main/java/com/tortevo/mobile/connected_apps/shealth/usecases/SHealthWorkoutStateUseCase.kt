/*
 * Records that workouts were edited or deleted so a later sync can pass those changes to Samsung
 * Health. Each write goes through runWithRx, which hands the DAO call to a background thread and
 * returns without waiting.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases

import com.tortevo.mobile.connected_apps.shealth.dao.ISHealthSyncedWorkoutsDAO
import com.tortevo.mobile.core.usecases.RxSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.workouts.model.Interval
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SHealthWorkoutStateUseCase(val shealthWorkoutsDAO: ISHealthSyncedWorkoutsDAO) : ISHealthWorkoutStateUseCase {

    override fun markWorkoutEdited(workoutId: Int, startDate: Long) {
        // The Subscription returned by runWithRx is discarded, so the write cannot be cancelled by
        // the caller.
        runWithRx {
            shealthWorkoutsDAO.markWorkoutEdited(workoutId, startDate)
        }
    }

    override fun markWorkoutsDeleted(workouts: List<Interval>) {
        runWithRx {
            shealthWorkoutsDAO.markWorkoutsDeleted(workouts)
        }
    }

    /**
     * DAO writes run on the IO scheduler, so callers return before the write has completed. A
     * failed write is logged.
     */
    private fun <T> runWithRx(callable: () -> T): Subscription = RxSubscription(
        Single.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Timber.e(it, "[SHealthWorkoutStateUseCase] ${it.message}") })
    )
}
