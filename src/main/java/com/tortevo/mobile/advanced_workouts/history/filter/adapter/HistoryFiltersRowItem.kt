package com.tortevo.mobile.advanced_workouts.history.filter.adapter

/**
 * A chart, category or source row: its label and whether it is chosen.
 */
interface HistoryFiltersRowItem {
    val label: String
    val code: String
    val isSelected: Boolean
}
