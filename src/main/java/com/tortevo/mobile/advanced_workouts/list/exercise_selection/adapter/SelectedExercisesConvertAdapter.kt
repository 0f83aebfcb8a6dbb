/*
 * Maps SelectedExercisesData to a SelectedExercisesViewModel that holds a visibility flag and an
 * upper-cased button label. The label is chosen by flow type first, and only then by whether any
 * exercises are selected. Null data yields a hidden model with the fallback label.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter

import android.content.Context

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.viewmodel.SelectedExercisesViewModel
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.core.presentation.adapter.Adapter

class SelectedExercisesConvertAdapter(val view: ExerciseSelectionListView, private val context: Context) : Adapter<SelectedExercisesData, SelectedExercisesViewModel>(view) {

    /**
     * The checks run in order. The template-creation flow and the missing-workout flow win even
     * when hasSelectedExercises is true. Plural resources take itemsCount twice, once to pick the
     * plural form and once as the format argument.
     */
    override fun getViewModel(selectedExercisesData: SelectedExercisesData?): SelectedExercisesViewModel {
        // A null input always produces an invisible model.
        return SelectedExercisesViewModel(selectedExercisesData?.isVisible ?: false,

                if (selectedExercisesData != null && selectedExercisesData.flowType == AdvancedWorkoutsTabbedActivity.FLOW_ADD_EXERCISE_TEMPLATE_CREATION) {
                    // Add exercise to template
                    context.resources.getQuantityString(R.plurals.go_to_template_D_selected, selectedExercisesData.itemsCount,
                            selectedExercisesData.itemsCount).toUpperCase()
                } else if (selectedExercisesData != null && selectedExercisesData.flowType == AdvancedWorkoutsTabbedActivity.FLOW_ADD_EXERCISE_MISSING_WORKOUT) {
                    // Add exercise to missing workout
                    context.getString(R.string.go_to_workout_D, selectedExercisesData.itemsCount).toUpperCase()
                } else if (selectedExercisesData != null && selectedExercisesData.hasSelectedExercises) {
                    // Add exercises to current workout
                    context.resources.getQuantityString(R.plurals.continue_workout_S_exercises, selectedExercisesData.itemsCount,
                            selectedExercisesData.itemsCount).toUpperCase()
                } else {
                    context.getString(R.string.go_to_workout_D, selectedExercisesData?.itemsCount).toUpperCase()
                }

        )
    }

}
