package com.tortevo.mobile.advanced_workouts.history.list.model

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

/**
 * One workout of the history: its code, its ISO 8601 date and the exercises done in it.
 */
data class HistoryWithExercises(val workoutCode: String,
                                val date: String,
                                var completedExercises: List<AdvancedWorkoutsExerciseDatabase>)
