/*
 * A single callback telling a listener that its data has changed.
 */
package com.tortevo.mobile.advanced_workouts.history.list.listeners

interface OnDataChangedListener {
    fun onDataChanged()
}
