/*
 * Two calls to show or hide the history screen's tab strip.
 */
package com.tortevo.mobile.advanced_workouts.history.tab.view

interface IAdvancedWorkoutsHistoryTabView {
    fun showTabs()
    fun hideTabs()
}
