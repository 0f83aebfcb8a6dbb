package com.tortevo.mobile.advanced_workouts.list.listeners

/**
 * The exercise library list's actions: the search field's text and focus. It is also the listener of each row.
 */
interface IAdvancedWorkoutsListActionsListener : IAdvancedWorkoutsListItemActionsListener {

    fun onQueryTextChange(text: String)

    fun onStartQuery()
}
