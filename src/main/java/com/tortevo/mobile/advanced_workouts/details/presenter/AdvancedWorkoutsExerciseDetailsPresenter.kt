package com.tortevo.mobile.advanced_workouts.details.presenter

import android.app.Activity
import android.content.Intent
import android.net.NetworkInfo
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.toSubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.usecases.runWithRx
import javax.inject.Provider

/**
 * Shows the exercise that the screen was opened with and saves the member's changes to it in the workout it was done
 * in; once the server has them the screen closes with RESULT_OK, which tells the history to reload.
 */
class AdvancedWorkoutsExerciseDetailsPresenter(
    private val activity: Activity,
    private val exercise: AdvancedWorkoutsExercise,
    private val workoutCode: String?,
    private val api: AdvancedWorkoutsApi,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val errorView: IErrorView
) : BasePresenter<AdvancedWorkoutsExerciseDetailsView>(), IAdvancedWorkoutsExerciseDetailsActionsListener {

    override fun setView(view: AdvancedWorkoutsExerciseDetailsView) {
        super.setView(view)
        view.displayData(exercise)
    }

    override fun onSaveExercise(exercise: AdvancedWorkoutsExercise) {
        runWithRx(object : BaseErrorObserver2<String>(errorView, null) {
            override fun onData(data: String) {
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
        }, networkInfoProvider) { api.updateExercise(exercise.toSubmitExerciseDTO(), workoutCode, exercise.code) }
    }
}
