package com.tortevo.mobile.advanced_workouts.details.view

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedExerciseDetailsBinding
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/**
 * The exercise details: the exercise's template view, for the signed-in member, sends its actions to this view's
 * listener.
 */
class AdvancedWorkoutsExerciseDetailsView(
    val userCredentials: UserCredentials?,
    val exerciseTemplateView: BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener>,
    val toaster: IToaster
) : DataBindingView<ActivityAdvancedExerciseDetailsBinding, Unit, IAdvancedWorkoutsExerciseDetailsActionsListener>(R.layout.activity_advanced_exercise_details) {

    override fun setActionsListener(actionsListener: IAdvancedWorkoutsExerciseDetailsActionsListener?) {
        super.setActionsListener(actionsListener)
        exerciseTemplateView.setActionsListener(actionsListener)
    }
}
