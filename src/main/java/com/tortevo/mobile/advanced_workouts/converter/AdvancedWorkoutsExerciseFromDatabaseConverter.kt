package com.tortevo.mobile.advanced_workouts.converter

import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

/**
 * Makes the exercise that the editor and the heart-rate screen take from a history row, with the
 * attributes the row was loaded with.
 */
class AdvancedWorkoutsExerciseFromDatabaseConverter(private val historyUseCase: AdvancedWorkoutsHistoryListUseCase) {

    fun convert(exercise: AdvancedWorkoutsExerciseDatabase) =
            AdvancedWorkoutsExercise(exercise.code, exercise.label, exercise.icon,
                    historyUseCase.findExercise(exercise)?.attributes ?: emptyList())
}
