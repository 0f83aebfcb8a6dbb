/*
 * Covers loading, paging and deleting for the history list. Each call reports to the given
 * observer and returns a Subscription for the caller to hold.
 */
package com.tortevo.mobile.advanced_workouts.history.list.usecases

import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAdvancedWorkoutsHistoryListUseCase {
    fun loadWorkoutsHistoryFirstPage(createdBefore: String, observer: UseCaseObserver<List<HistoryWithExercises>>): Subscription
    /**
     * Answers from the in-memory first-page cache, which is empty until a first page has loaded.
     */
    fun loadCachedWorkoutsHistory(observer: UseCaseObserver<List<HistoryWithExercises>>): Subscription
    fun loadMoreWorkoutsHistory(createdBefore: String, page: Int, observer: UseCaseObserver<List<HistoryWithExercises>>): Subscription
    /**
     * On success the observer gets a freshly loaded first page, not the pages loaded before.
     */
    fun removeExercises(exercises: List<AdvancedWorkoutsExerciseDatabase>, observer: UseCaseObserver<List<HistoryWithExercises>>): Subscription
}
