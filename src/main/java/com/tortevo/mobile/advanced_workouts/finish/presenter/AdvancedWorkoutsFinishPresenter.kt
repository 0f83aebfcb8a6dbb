package com.tortevo.mobile.advanced_workouts.finish.presenter

import android.app.Activity
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView
import com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

/**
 * Ends the workout: a workout with exercises not done is only finished once the member confirms.
 */
class AdvancedWorkoutsFinishPresenter(
    private val activity: Activity,
    private val exercises: ArrayList<AdvancedWorkoutsExercise>
) : BasePresenter<AdvancedWorkoutsFinishView>(), IAdvancedWorkoutsFinishActionsListener {

    private val isWorkoutFullyFinished: Boolean
        get() = exercises.all { it.isChecked }

    override fun setView(view: AdvancedWorkoutsFinishView) {
        super.setView(view)
        view.displayData(FinishExercisesViewModel(isWorkoutFullyFinished))
    }

    override fun onAddExercise() {
        activity.startActivity(AdvancedWorkoutsTabbedActivity.createIntent(activity, exercises))
    }

    override fun onResumeWorkout() {
        activity.finish()
    }

    override fun onFinishWorkout() {
        if (isWorkoutFullyFinished) {
            finishWorkout()
        } else {
            view.showNotFinishedWorkoutSubmitConfirmation()
        }
    }

    override fun onNotFinishedWorkoutSubmitionConfirmed() {
        finishWorkout()
    }

    private fun finishWorkout() {
        view.showWorkoutCreatedMessage()
        activity.finish()
    }
}
