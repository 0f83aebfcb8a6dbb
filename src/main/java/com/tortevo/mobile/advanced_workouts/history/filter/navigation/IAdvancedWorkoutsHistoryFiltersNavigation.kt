/*
 * Leaves the filters screen with a result, and shows or hides Clear all.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.navigation

import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters

interface IAdvancedWorkoutsHistoryFiltersNavigation {
    fun goBack(filters: AdvancedWorkoutsHistoryFilters?)
    fun hideClearAll()
    fun showClearAll()
}
