/*
 * Collapse and dismiss taps on a filter section's header.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.adapter

interface IHistoryFiltersItemHeaderActionsListener {
    fun onCollapseClicked()
    fun onDismissClicked()
}
