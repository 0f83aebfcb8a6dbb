/*
 * Holds what the stats view shows: whether a newer period can be opened, the period's totals or
 * null for none, and the filters.
 */
package com.tortevo.mobile.advanced_workouts.history.stats.adapter

import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.stats.model.AdvancedWorkoutsHistorySummary

data class AdvancedWorkoutsHistoryStatsDataAdapterArguments(val couldShowNextPage: Boolean, val summary: AdvancedWorkoutsHistorySummary?, val filters: AdvancedWorkoutsHistoryFilters)
