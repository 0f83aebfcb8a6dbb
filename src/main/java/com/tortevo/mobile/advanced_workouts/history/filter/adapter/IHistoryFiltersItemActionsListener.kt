/*
 * A tap on a filter row; no item data is passed with it.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.adapter

interface IHistoryFiltersItemActionsListener {
    fun onItemClicked()
}
