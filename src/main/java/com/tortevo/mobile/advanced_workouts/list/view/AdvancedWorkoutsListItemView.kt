/*
 * Shows one advanced-workouts list row by binding an AdvancedWorkoutsListItemViewModel into the
 * list_view_item_advanced_workouts layout through DataBindingView. After the base class binds the
 * data, it reassigns the exercise tag's layout params so the tag is laid out again.
 */
package com.tortevo.mobile.advanced_workouts.list.view

import android.support.constraint.ConstraintLayout
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemAdvancedWorkoutsBinding
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedWorkoutsListItemView(
): DataBindingView<ListViewItemAdvancedWorkoutsBinding, AdvancedWorkoutsListItemViewModel, IAdvancedWorkoutsListItemActionsListener>(R.layout.list_view_item_advanced_workouts) {

    /**
     * Lets the base class bind the data first, so the tag's layout params are reassigned only
     * after its content has changed.
     */
    override fun displayData(data: AdvancedWorkoutsListItemViewModel?) {
        super.displayData(data)

        // Setting layoutParams, even to the same object, makes the view request a new layout pass;
        // the cast throws if the tag's parent is not a ConstraintLayout.
        binding.exerciseTag.layoutParams = (binding.exerciseTag.layoutParams as ConstraintLayout.LayoutParams)
    }

}
