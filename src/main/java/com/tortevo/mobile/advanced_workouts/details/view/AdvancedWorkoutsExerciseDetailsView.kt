package com.tortevo.mobile.advanced_workouts.details.view

import android.view.View
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedExerciseDetailsBinding
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/**
 * The exercise details: the exercise's template view, for the signed-in member, shows the exercise in this view's
 * layout and sends its actions to this view's listener.
 */
class AdvancedWorkoutsExerciseDetailsView(
    val userCredentials: UserCredentials?,
    val exerciseTemplateView: BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener>,
    val toaster: IToaster
) : DataBindingView<ActivityAdvancedExerciseDetailsBinding, AdvancedWorkoutsExercise, IAdvancedWorkoutsExerciseDetailsActionsListener>(R.layout.activity_advanced_exercise_details) {

    /** The factory hands the template over as a BaseView; the app's is the one that works on this layout. */
    private val template get() = exerciseTemplateView as AdvancedWorkoutsExerciseTemplateView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        template.initViewComponents(rootView)
    }

    override fun setActionsListener(actionsListener: IAdvancedWorkoutsExerciseDetailsActionsListener?) {
        super.setActionsListener(actionsListener)
        exerciseTemplateView.setActionsListener(actionsListener)
    }

    override fun displayData(exercise: AdvancedWorkoutsExercise) = template.displayData(exercise)
}
