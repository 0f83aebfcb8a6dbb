/*
 * A filter section header's title, code, selected count, and dismiss and collapse state.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.adapter

data class HistoryFiltersItemHeader(val title: String, val code: String, val selectedCount: Int, val isDismissable: Boolean, val isCollapsed: Boolean)
