/*
 * Blocking progress control for the stats page, shown and hidden as a pair.
 */
package com.tortevo.mobile.advanced_workouts.history.stats.view

interface IAdvancedWorkoutsHistoryStatsView {
    fun showProgress()
    fun hideProgress()
}
