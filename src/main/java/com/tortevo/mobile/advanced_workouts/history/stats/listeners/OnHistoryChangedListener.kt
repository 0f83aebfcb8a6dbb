/*
 * A single callback for pages that must react to changed history.
 */
package com.tortevo.mobile.advanced_workouts.history.stats.listeners

interface OnHistoryChangedListener {
    fun onHistoryChanged()
}
