package com.tortevo.mobile.advanced_workouts.list.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

/**
 * The exercise library list as its presenter feeds it: the exercises shown, all exercises (for the sections'
 * totals), the search text to highlight and the selected exercises.
 */
interface IAdvancedWorkoutsListAdapter : IDataAdapter<List<AdvancedWorkoutsExerciseDatabase>> {

    var searchQuery: String

    fun removeSelectedExercise(exercise: AdvancedWorkoutsExerciseDatabase)

    fun replaceSelectedExercises(exercises: List<AdvancedWorkoutsExerciseDatabase>)

    fun setFullExercisesList(fullData: List<AdvancedWorkoutsExerciseDatabase>)
}
