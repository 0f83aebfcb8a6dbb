/*
 * Lets the track presenter switch pages and refresh the shown data.
 */
package com.tortevo.mobile.advanced_workouts.track.view

interface IAdvancedWorkoutsTrackView {

    fun changePage(newPage: Int)

    fun notifyDataChanged()
}
