package com.tortevo.mobile.advanced_workouts.list.view

/**
 * The exercise library list shows one of: the list, progress, "no exercises" or "nothing found".
 */
interface IAdvancedWorkoutsListView {

    fun showListView()

    fun showProgressView()

    fun showEmptyView()

    fun showEmptySearchView()
}
