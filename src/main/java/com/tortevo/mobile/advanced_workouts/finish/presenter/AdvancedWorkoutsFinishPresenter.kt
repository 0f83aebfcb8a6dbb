/*
 * Handles the finish screen over the workout's exercise list. The view is told whether every
 * exercise is checked. Finish either submits at once or first asks the member to confirm. The
 * submit goes through runWithRx, with errorView passed to the observer.
 */
package com.tortevo.mobile.advanced_workouts.finish.presenter

import android.app.Activity
import android.net.NetworkInfo
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.converter.toSubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView
import com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.usecases.runWithRx
import javax.inject.Provider

/**
 * Ends the workout: a workout with exercises not done is only finished once the member confirms.
 */
class AdvancedWorkoutsFinishPresenter(
    private val activity: Activity,
    private val exercises: ArrayList<AdvancedWorkoutsExercise>,
    private val api: AdvancedWorkoutsApi,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val errorView: IErrorView
) : BasePresenter<AdvancedWorkoutsFinishView>(), IAdvancedWorkoutsFinishActionsListener {

    /**
     * This is recomputed from the list on every read. An empty list counts as fully finished,
     * because all is true when there are no elements.
     */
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
        // Only closes this screen; nothing is submitted.
        activity.finish()
    }

    override fun onFinishWorkout() {
        if (isWorkoutFullyFinished) {
            finishWorkout()
        } else {
            // Nothing is sent here; the submit waits for onNotFinishedWorkoutSubmitionConfirmed.
            view.showNotFinishedWorkoutSubmitConfirmation()
        }
    }

    override fun onNotFinishedWorkoutSubmitionConfirmed() {
        // Submits without checking again, so the exercises that are not done are sent as they are.
        finishWorkout()
    }

    /**
     * Submits the workout with the exercises' values; only once the server has taken it is it reported created and
     * the screen closed.
     */
    private fun finishWorkout() {
        runWithRx(object : BaseErrorObserver2<String>(errorView, null) {
            override fun onData(data: String) {
                // Reached only from onData, so the message and the closing of the screen follow a
                // response that carried data.
                view.showWorkoutCreatedMessage()
                activity.finish()
            }
        }, networkInfoProvider) { api.submitWorkout(SubmitWorkoutDTO(exercises.map { it.toSubmitExerciseDTO() })) }
    }
}
