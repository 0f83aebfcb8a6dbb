/*
 * Receives the complete new set of history filters each time they change.
 */
package com.tortevo.mobile.advanced_workouts.history.tab.listeners

import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters

interface IOnFiltersChangedListener {
    fun onFiltersChanged(filters: AdvancedWorkoutsHistoryFilters)
}
