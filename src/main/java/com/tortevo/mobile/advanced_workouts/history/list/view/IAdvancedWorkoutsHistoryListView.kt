/*
 * Lists what the list presenter can switch on its view: the panels and the non-blocking progress.
 */
package com.tortevo.mobile.advanced_workouts.history.list.view

interface IAdvancedWorkoutsHistoryListView {
    fun showProgressView()
    fun showNonBlockingProgress()
    fun hideNonBlockingProgress()
    fun showEmptyFiltersView()
    fun showEmptyView()
    fun showListView()
}
