/*
 * The button's label and whether ExerciseSelectionListView shows it.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.viewmodel

data class SelectedExercisesViewModel(
    val isVisible: Boolean,
    val text: String
)
