/*
 * Shows the finish-workout screen through data binding against FinishExercisesViewModel and sends
 * user decisions to the actions listener. The view decides nothing itself: callers choose when to
 * show the unfinished-workout confirmation or the success toast.
 */
package com.tortevo.mobile.advanced_workouts.finish.view

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsFinishBinding
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener
import com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedWorkoutsFinishView(
        val toaster: IToaster
) : DataBindingView<ActivityAdvancedWorkoutsFinishBinding, FinishExercisesViewModel, IAdvancedWorkoutsFinishActionsListener>(R.layout.activity_advanced_workouts_finish), IAdvancedWorkoutsFinishView {

    override fun showNotFinishedWorkoutSubmitConfirmation() {
        // Only the positive button reaches the listener, through
        // onNotFinishedWorkoutSubmitionConfirmed. No callback is passed for the negative button,
        // so declining leaves the workout unsubmitted.
        AlertDialogHelper.create(viewContext, R.string.finish_workout, R.string.exercises_not_done_alert_message)
            .setPositiveButton(R.string.finish) { _, _ -> actionsListener.onNotFinishedWorkoutSubmitionConfirmed() }
            .setNegativeCancelDismissButton()
            .setModal()
            .show()
    }

    override fun showWorkoutCreatedMessage() {
        toaster.show(R.string.workout_is_created_successfully)
    }
}
