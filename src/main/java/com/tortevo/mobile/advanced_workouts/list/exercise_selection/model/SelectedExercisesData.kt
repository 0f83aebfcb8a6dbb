package com.tortevo.mobile.advanced_workouts.list.exercise_selection.model

/**
 * The state of the selected-exercises button: whether it shows, the flow it was opened for and how many exercises
 * are picked.
 */
data class SelectedExercisesData(
    val isVisible: Boolean,
    val flowType: Int,
    val itemsCount: Int,
    val hasSelectedExercises: Boolean
)
