/*
 * Receives one period's stats, replacing what the view showed before.
 */
package com.tortevo.mobile.advanced_workouts.history.stats.adapter

interface IAdvancedWorkoutsHistoryStatsDataAdapter {
    fun setData(data: AdvancedWorkoutsHistoryStatsDataAdapterArguments)
}
