/*
 * The add-exercise and start-workout actions of the workout edit screen.
 */
package com.tortevo.mobile.advanced_workouts.edit.listener

interface IAdvancedWorkoutsEditActionsListener {

    fun onAddExercise()

    fun onStartWorkout()
}
