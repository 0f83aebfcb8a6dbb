package com.tortevo.mobile.advanced_workouts.history.filter.listeners

/**
 * Dismissing clears a section's selection; clicking a row toggles its code.
 */
interface IAdvancedWorkoutsHistoryFiltersActionsListener {
    fun onSourceFilterDismissed()
    fun onCategoryFilterDismissed()
    fun onChartFilterDismissed()
    fun onChartFilterClicked(code: String)
    fun onCategoryFilterClicked(code: String)
    fun onSourceFilterClicked(code: String)
}
