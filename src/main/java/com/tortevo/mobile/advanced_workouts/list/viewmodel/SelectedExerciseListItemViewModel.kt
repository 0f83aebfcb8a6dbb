package com.tortevo.mobile.advanced_workouts.list.viewmodel

import android.graphics.drawable.Drawable
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/**
 * A chip of the selected-exercises strip.
 */
data class SelectedExerciseListItemViewModel(
    val icon: String?,
    val placeholderRes: Int,
    val item: AdvancedWorkoutsExercise,
    val background: Drawable,
    val isChecked: Boolean
)
