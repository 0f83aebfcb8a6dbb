/*
 * A source row's label, its code, and whether it is selected.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.adapter

data class HistoryFiltersSourceItem(override val label: String, override val code: String, override val isSelected: Boolean) : HistoryFiltersRowItem
