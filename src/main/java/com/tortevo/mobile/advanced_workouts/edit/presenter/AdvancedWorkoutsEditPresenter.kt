/*
 * Handles the edit screen's actions over one list of exercises. Both actions open another screen
 * and pass that same list along. The view is only given the text for the start button, which is
 * read from resources.
 */
package com.tortevo.mobile.advanced_workouts.edit.presenter

import android.app.Activity
import android.content.Intent
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener
import com.tortevo.mobile.advanced_workouts.edit.view.AdvancedWorkoutsEditView
import com.tortevo.mobile.advanced_workouts.edit.viewmodel.EditExercisesViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

/**
 * The workout's exercises before it starts: more can be added from the exercise list, and starting opens the
 * track screen with them.
 */
class AdvancedWorkoutsEditPresenter(
    private val activity: Activity,
    private val exercises: ArrayList<AdvancedWorkoutsExercise>
) : BasePresenter<AdvancedWorkoutsEditView>(), IAdvancedWorkoutsEditActionsListener {

    override fun setView(view: AdvancedWorkoutsEditView) {
        super.setView(view)
        view.displayData(EditExercisesViewModel(activity.getString(R.string.start_workout)))
    }

    override fun onAddExercise() {
        // Opens the tabbed screen with the current exercises, through its createIntent.
        activity.startActivity(AdvancedWorkoutsTabbedActivity.createIntent(activity, exercises))
    }

    override fun onStartWorkout() {
        // The list goes as a parcelable array list under the tabbed activity's EXTRA_EXERCISES
        // key, so both started screens receive the exercises under one extra name.
        activity.startActivity(Intent(activity, AdvancedWorkoutsTrackActivity::class.java)
            .putParcelableArrayListExtra(AdvancedWorkoutsTabbedActivity.EXTRA_EXERCISES, exercises))
    }
}
