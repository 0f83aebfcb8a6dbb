/*
 * Fetches one period's totals under the given filters and hands them to the observer, returning a
 * Subscription for the caller to hold. The summary's fields default to zero when absent from the
 * response.
 */
package com.tortevo.mobile.advanced_workouts.history.stats.usecase

import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.stats.model.AdvancedWorkoutsHistorySummary
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAdvancedWorkoutsHistoryStatsUseCase {
    fun getWorkoutsSummary(args: AdvancedWorkoutsHistoryStatsArgs, filters: AdvancedWorkoutsHistoryFilters, observer: UseCaseObserver<AdvancedWorkoutsHistorySummary>): Subscription
}
