/*
 * Shows the selected exercises in a horizontal RecyclerView and drives the button beneath it from
 * a view model. initViewComponents must run first, since it attaches the adapter that
 * showSelectedExercises fills; requireViewById throws if an id is missing. displayData looks the
 * button up on each call and hides it with GONE when the model is not visible.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.viewmodel.SelectedExercisesViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/**
 * The strip of selected exercises under the exercise list, with the button that goes on with them.
 */
class ExerciseSelectionListView(private val adapter: SelectedExercisesListAdapter) :
    BaseDataView2<SelectedExercisesViewModel, IExerciseSelectionListActionsListener>() {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        with(rootView.requireViewById<RecyclerView>(R.id.selectedExercisesList)) {
            layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
            // The label reaches the outer field; inside with, a plain adapter would be the
            // RecyclerView's own property.
            adapter = this@ExerciseSelectionListView.adapter
        }
    }

    /**
     * The strip gets its list straight from the presenter, apart from the button's view model.
     */
    fun showSelectedExercises(exercises: List<AdvancedWorkoutsExercise>) = adapter.setData(exercises)

    override fun displayData(viewModel: SelectedExercisesViewModel) {
        val button = rootView.requireViewById<Button>(R.id.selectedExercisesButton)
        button.text = viewModel.text
        button.visibility = if (viewModel.isVisible) View.VISIBLE else View.GONE
    }
}
