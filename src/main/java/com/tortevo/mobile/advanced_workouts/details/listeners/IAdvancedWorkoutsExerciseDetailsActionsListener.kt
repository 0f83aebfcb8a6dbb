/*
 * Gets the exercise, as edited, when the member taps Save on the details screen.
 */
package com.tortevo.mobile.advanced_workouts.details.listeners

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsExerciseDetailsActionsListener {

    fun onSaveExercise(exercise: AdvancedWorkoutsExercise)
}
