/*
 * What the finish presenter asks the view to show.
 */
package com.tortevo.mobile.advanced_workouts.finish.view

interface IAdvancedWorkoutsFinishView {

    fun showNotFinishedWorkoutSubmitConfirmation()

    fun showWorkoutCreatedMessage()
}
