/*
 * Receives the filters to show each time the filters presenter changes them.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.adapter

import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterArguments

interface IAdvancedWorkoutsHistoryChooseFiltersAdapter {
    fun setData(data: FilterArguments)
}
