/*
 * Sets up the edit screen's exercise list on top of its data-bound layout. The injected adapter
 * supplies the rows, and one instance of this view is kept for each screen scope.
 */
package com.tortevo.mobile.advanced_workouts.edit.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsEditListBinding
import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditListAdapter
import com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener
import com.tortevo.mobile.advanced_workouts.edit.viewmodel.EditExercisesViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * The workout's exercise list with its add-exercise and start buttons, which the layout binds.
 */
@ScreenScope
class AdvancedWorkoutsEditView(private val exercisesAdapter: AdvancedWorkoutsEditListAdapter) :
    DataBindingView<ActivityAdvancedWorkoutsEditListBinding, EditExercisesViewModel, IAdvancedWorkoutsEditActionsListener>(R.layout.activity_advanced_workouts_edit_list) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // Uses a vertical list manager built from the view's context; without a layout manager the
        // RecyclerView lays out no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        // Rows come from the same adapter instance that was injected, so the rows show whatever
        // exercise list that adapter was built with.
        binding.recyclerView.adapter = exercisesAdapter
    }
}
