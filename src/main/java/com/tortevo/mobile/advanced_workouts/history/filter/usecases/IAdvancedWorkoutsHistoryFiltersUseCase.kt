/*
 * Filter data for the history filters screen. loadHistoryFilters reports to an observer and
 * returns a Subscription that the caller later unsubscribes, while getChartFilters returns the
 * chart choices directly.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.usecases

import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.filter.model.HistoryFiltersItem
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

import java.util.ArrayList

interface IAdvancedWorkoutsHistoryFiltersUseCase {
    fun loadHistoryFilters(observer: UseCaseObserver<AdvancedWorkoutsHistoryFilters>): Subscription
    fun getChartFilters(): ArrayList<HistoryFiltersItem>
}
