/*
 * Supplies the history filter data for advanced workouts. Filter definitions are fetched from the
 * API by handing the property read to the task runner, together with the observer and a cache
 * strategy. Chart filters are built locally as a fixed list whose titles come from string
 * resources.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.usecases

import android.content.Context

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.filter.model.HistoryFiltersItem
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.DefaultCachedStrategy
import com.tortevo.mobile.core.usecases.RxTaskRunner
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

import java.util.ArrayList

class AdvancedWorkoutsHistoryFiltersUseCase(private val workoutsApi: AdvancedWorkoutsApi,
                                            private val rxTaskRunner: RxTaskRunner,
                                            private val context: Context) : IAdvancedWorkoutsHistoryFiltersUseCase {

    override fun loadHistoryFilters(observer: UseCaseObserver<AdvancedWorkoutsHistoryFilters>): Subscription {
        // A new strategy is created on every call with the same fixed string, so each load passes
        // an equal key to the runner.
        val cached: CacheStrategy = DefaultCachedStrategy("AdvancedWorkoutsHistoryFiltersUseCase")
        // The lambda defers reading workoutsApi.historyFilters until the runner executes it, and
        // the returned Subscription comes straight from the runner.
        return rxTaskRunner.run(observer, cached) { workoutsApi.historyFilters }
    }

    /**
     * Builds a fresh list of four items on each call, with titles resolved through context at call
     * time. Only the exercises entry gets true as its third argument; the other three get false.
     */
    override fun getChartFilters(): ArrayList<HistoryFiltersItem> = arrayListOf(
            HistoryFiltersItem(AdvancedWorkoutsHistoryFilters.FILTER_EXERCISES, context.getString(R.string.exercises), true),
            HistoryFiltersItem(AdvancedWorkoutsHistoryFilters.FILTER_DURATION, context.getString(R.string.duration), false),
            HistoryFiltersItem(AdvancedWorkoutsHistoryFilters.FILTER_DISTANCE, context.getString(R.string.distance), false),
            HistoryFiltersItem(AdvancedWorkoutsHistoryFilters.FILTER_CALORIES, context.getString(R.string.calories), false)
    )
}
