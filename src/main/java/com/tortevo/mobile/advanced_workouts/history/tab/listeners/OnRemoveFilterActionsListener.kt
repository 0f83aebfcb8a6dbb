package com.tortevo.mobile.advanced_workouts.history.tab.listeners

/**
 * Told when a filter chip is tapped, with the chip's title.
 */
interface OnRemoveFilterActionsListener {
    fun onRemoveFilter(title: String)
}
