package com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter

import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

/**
 * Drives the selected-exercises strip.
 */
class ExerciseSelectionListPresenter : BasePresenter<ExerciseSelectionListView>(), IExerciseSelectionListActionsListener {

    fun setSelectedExercises(exercises: List<AdvancedWorkoutsExercise>) {
        view?.showSelectedExercises(exercises)
    }
}
