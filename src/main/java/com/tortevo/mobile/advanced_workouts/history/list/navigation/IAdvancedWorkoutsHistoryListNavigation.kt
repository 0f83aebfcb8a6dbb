/*
 * Lets the history list open the details screen for one exercise.
 */
package com.tortevo.mobile.advanced_workouts.history.list.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsHistoryListNavigation {
    fun goToHrmDetails(exercise: AdvancedWorkoutsExercise)
}
