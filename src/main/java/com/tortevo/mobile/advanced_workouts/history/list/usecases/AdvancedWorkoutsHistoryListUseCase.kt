package com.tortevo.mobile.advanced_workouts.history.list.usecases

import android.net.NetworkInfo

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryExerciseDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.core.usecases.RxSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope

import io.reactivex.Single

import java.util.Date

import javax.inject.Provider

/**
 * Loads the member's workouts page by page. The first page is kept in the app-wide cache, and
 * every workout loaded on this screen is remembered so that its exercises can be found again.
 */
@ScreenScope
class AdvancedWorkoutsHistoryListUseCase(private val api: AdvancedWorkoutsApi,
                                         private val cache: MutableList<WorkoutHistoryDTO>,
                                         private val networkInfoProvider: Provider<NetworkInfo?>) : IAdvancedWorkoutsHistoryListUseCase {

    private val loaded = mutableMapOf<String, WorkoutHistoryDTO>()

    override fun loadWorkoutsHistoryFirstPage(createdBefore: String, observer: UseCaseObserver<List<HistoryWithExercises>>) =
            runWithRx(observer, networkInfoProvider) { loadFirstPage(createdBefore) }

    /** The cache is in memory: it answers at once, before the fresh load can. */
    override fun loadCachedWorkoutsHistory(observer: UseCaseObserver<List<HistoryWithExercises>>): Subscription =
            Single.fromCallable { toHistory(synchronized(cache) { cache.toList() }) }
                    .subscribe(observer::onNext, observer::onError)
                    .let { RxSubscription(it) }

    override fun loadMoreWorkoutsHistory(createdBefore: String, page: Int, observer: UseCaseObserver<List<HistoryWithExercises>>) =
            runWithRx(observer, networkInfoProvider) { toHistory(api.getWorkoutsHistory(createdBefore, page)) }

    /**
     * Deletes each exercise from the workout it was loaded with, then reads the first page again.
     */
    override fun removeExercises(exercises: List<AdvancedWorkoutsExerciseDatabase>, observer: UseCaseObserver<List<HistoryWithExercises>>) =
            runWithRx(observer, networkInfoProvider) {
                exercises.forEach { exercise -> api.deleteExerciseFromHistory(findWorkoutCode(exercise.uniqueCode)!!, exercise.uniqueCode) }
                loadFirstPage(ISO8601DateFormatter.format(Date()))
            }

    /**
     * The loaded exercise that the row was made from, or null when this screen has not loaded it.
     */
    fun findExercise(exercise: AdvancedWorkoutsExerciseDatabase): WorkoutHistoryExerciseDTO? =
            synchronized(loaded) { loaded.values.flatMap { it.exercises }.firstOrNull { it.code == exercise.uniqueCode } }

    /**
     * The code of the loaded workout that holds the exercise, or null when this screen has not loaded it.
     */
    fun findWorkoutCode(exerciseCode: String): String? =
            synchronized(loaded) { loaded.values.firstOrNull { workout -> workout.exercises.any { it.code == exerciseCode } }?.code }

    private fun loadFirstPage(createdBefore: String): List<HistoryWithExercises> {
        val page = api.getWorkoutsHistory(createdBefore, 1)
        synchronized(cache) {
            cache.clear()
            cache.addAll(page)
        }
        return toHistory(page)
    }

    private fun toHistory(workouts: List<WorkoutHistoryDTO>): List<HistoryWithExercises> {
        synchronized(loaded) { workouts.forEach { loaded[it.code] = it } }
        return workouts.map { workout ->
            HistoryWithExercises(workout.code, workout.createdAt ?: "", workout.exercises.map {
                AdvancedWorkoutsExerciseDatabase(uniqueCode = it.code, code = it.code, label = it.label ?: "",
                        categoryCode = it.categoryCode, categoryLabel = it.categoryLabel, exerciseSourceCode = it.sourceCode)
            })
        }
    }
}
