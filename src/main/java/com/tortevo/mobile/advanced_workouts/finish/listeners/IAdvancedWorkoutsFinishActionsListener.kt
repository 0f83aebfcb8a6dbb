/*
 * The actions of the finish screen, including confirming a submit while exercises are not done.
 */
package com.tortevo.mobile.advanced_workouts.finish.listeners

interface IAdvancedWorkoutsFinishActionsListener {

    fun onAddExercise()

    fun onResumeWorkout()

    fun onFinishWorkout()

    fun onNotFinishedWorkoutSubmitionConfirmed()
}
