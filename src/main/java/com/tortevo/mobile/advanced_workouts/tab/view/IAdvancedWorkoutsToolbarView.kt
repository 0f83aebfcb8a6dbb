/*
 * Lets a presenter show or hide the History button.
 */
package com.tortevo.mobile.advanced_workouts.tab.view

interface IAdvancedWorkoutsToolbarView {

    fun showHistoryButton()

    fun hideHistoryButton()
}
