/*
 * Moves the stats page one period newer or older when its buttons are tapped.
 */
package com.tortevo.mobile.advanced_workouts.history.stats.listeners

interface IAdvancedWorkoutsHistoryStatsActionsListener {
    fun onNextDateClicked()
    fun onPreviousDateClicked()
}
