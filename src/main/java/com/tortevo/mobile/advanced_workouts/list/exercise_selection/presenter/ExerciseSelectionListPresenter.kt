package com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter

import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

/**
 * Drives the selected-exercises strip and its button, whose label depends on the flow the exercises are picked for
 * and on whether the workout already has exercises. The strip starts with the workout's exercises.
 */
class ExerciseSelectionListPresenter(
    private val selectedExercisesAdapter: IDataAdapter<SelectedExercisesData>,
    private val flowType: Int,
    private val workoutExercises: List<AdvancedWorkoutsExercise>
) : BasePresenter<ExerciseSelectionListView>(), IExerciseSelectionListActionsListener {

    override fun setView(view: ExerciseSelectionListView?) {
        super.setView(view)
        setSelectedExercises(workoutExercises)
    }

    fun setSelectedExercises(exercises: List<AdvancedWorkoutsExercise>) {
        view?.showSelectedExercises(exercises)
        selectedExercisesAdapter.setData(SelectedExercisesData(exercises.isNotEmpty(), flowType, exercises.size, workoutExercises.isNotEmpty()))
    }
}
