/*
 * Reads local sync state and the workout server to supply what a Samsung Health sync needs:
 * unsynced, edited and deleted workouts as Flowables, a fetch that stores new server workouts, and
 * a category-mapping refresh. Workout lists come from the synced-workouts DAO, while the fetch and
 * the mapping refresh call WorkoutApi and write to local storage. The last synced workout date
 * sets where the server fetch starts.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases

import android.content.Context
import com.tortevo.mobile.connected_apps.shealth.dao.ISHealthSyncedWorkoutsDAO
import com.tortevo.mobile.connected_apps.shealth.dao.SHealthCategoryMappingDAO
import com.tortevo.mobile.connected_apps.shealth.model.SHealthCategoryMapping
import com.tortevo.mobile.connected_apps.shealth.model.SHealthWorkoutForSync
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.workouts.client.WorkoutApi
import com.tortevo.mobile.workouts.dao.WorkoutStorageDAO
import com.tortevo.mobile.workouts.model.Interval
import com.tortevo.mobile.workouts.model.WorkoutsParameters
import com.tortevo.mobile.workouts.task.LoadWorkoutsTask
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import timber.log.Timber

class SHealthFetchUseCase(
        val shealthWorkoutsDAO: ISHealthSyncedWorkoutsDAO,
        val context: Context,
        val timber: Provider<Timber.Tree>,
        val workoutApi: WorkoutApi,
        val writeEnabledDate: IPreference<Long>,
        val categoriesSyncDate: IPreference<Long>,
        val categoryMappingDAO: SHealthCategoryMappingDAO) : ISHealthFetchUseCase {

    /**
     * One day in milliseconds (86,400,000), the least time between two category-mapping downloads.
     */
    val CATEGORIES_SYNC_INTERVAL = TimeUnit.DAYS.toMillis(1)

    override fun unsyncedWorkoutsObservable(): Flowable<Interval> {
        // A missing write-enabled date falls back to 0L before it reaches the DAO query.
        val date = writeEnabledDate.get() ?: 0L
        // The DAO is queried when this method is called, not when the Flowable is subscribed, so
        // the list is fixed at call time.
        return Flowable.fromIterable(shealthWorkoutsDAO.getUnsyncedWorkouts(date))
    }

    override fun editedWorkoutsObservable(): Flowable<Interval> {
        return Flowable.fromIterable(shealthWorkoutsDAO.getEditedWorkouts())
    }

    override fun deletedWorkoutsObservable(): Flowable<SHealthWorkoutForSync> {
        return Flowable.fromIterable(shealthWorkoutsDAO.getDeletedWorkouts())
    }

    /**
     * Runs the network call and database save on subscription, emitting the number of fetched
     * intervals.
     */
    override fun requestNewWorkoutsObservable(): Single<Int> = Single.fromCallable {
        val parameters = workoutsParameters()
        val workouts = workoutApi.workouts(parameters)
        val workoutsCV = workouts.toContentValues(parameters)
        val workoutStorageDAO = WorkoutStorageDAO(context)
        workoutStorageDAO.bulkSaveForSync(workoutsCV)
        workouts.intervals.size
    }

    override fun updateWorkoutCategoryMapping(): Single<Any> = Single.fromCallable {
        if (shouldSyncCategories()) {
            val mappingList: List<SHealthCategoryMapping> = workoutApi.categoryMapping()
            // Clearing first makes the stored mapping a full replacement, so entries absent from
            // the server response do not linger.
            categoryMappingDAO.clearAll()
            categoryMappingDAO.insertOrUpdateAll(mappingList)
            // Stamped only after the writes succeed, so a failed download is retried on the next
            // call.
            categoriesSyncDate.set(System.currentTimeMillis())
        }

    }

    /**
     * Example: last sync 86,401,000 ms ago is over one day, so it syncs; exactly 86,400,000 ms
     * does not.
     */
    private fun shouldSyncCategories() : Boolean = System.currentTimeMillis() - categoriesSyncDate.get()!!.toLong() > CATEGORIES_SYNC_INTERVAL

    private fun workoutsParameters() = WorkoutsParameters().apply {
        sourceFilter = WorkoutsParameters.SourceFilter.ALL
        intervalFilter = WorkoutsParameters.IntervalFilter.SINGLE
        // Page size is looked up for the SINGLE filter chosen just above.
        pageSize = LoadWorkoutsTask.PAGE_SIZES_FOR_INTERVAL_FILTERS[intervalFilter]!!
        startDate = workoutSyncStartDate()
    }

    private fun workoutSyncStartDate() = shealthWorkoutsDAO.lastSyncedWorkoutDate()
}
