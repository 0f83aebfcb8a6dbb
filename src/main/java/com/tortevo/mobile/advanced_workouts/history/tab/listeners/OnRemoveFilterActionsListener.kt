package com.tortevo.mobile.advanced_workouts.history.tab.listeners

/**
 * Told when a chip's delete icon is tapped, with the chip's title.
 */
interface OnRemoveFilterActionsListener {
    fun onRemoveFilter(title: String)
}
