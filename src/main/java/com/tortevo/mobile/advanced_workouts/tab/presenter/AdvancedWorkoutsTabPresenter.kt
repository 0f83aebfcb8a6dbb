package com.tortevo.mobile.advanced_workouts.tab.presenter

import com.tortevo.mobile.advanced_workouts.list.listeners.OnBackPresureApprovedListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.tab.view.IAdvancedWorkoutsTabView
import com.tortevo.mobile.advanced_workouts.tab.view.IAdvancedWorkoutsToolbarView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.tabbed.view.TabbedActionListener

/**
 * The advanced workouts screen: History is offered unless exercises are being picked for another screen's flow,
 * exercises handed in are kept as the selection, and Back closes the screen.
 */
class AdvancedWorkoutsTabPresenter(
    private val toolbarView: IAdvancedWorkoutsToolbarView,
    private val backApprovedListener: OnBackPresureApprovedListener,
    private val flow: Int,
    exercises: List<AdvancedWorkoutsExercise>
) : BasePresenter<IAdvancedWorkoutsTabView>(), TabbedActionListener {

    val selectedExercises = ArrayList(exercises)

    /**
     * Run when exercises are added, so that the exercise list shows them as it shows those the screen opened with.
     */
    var onExercisesAdded: Runnable? = null

    override fun setView(view: IAdvancedWorkoutsTabView) {
        super.setView(view)
        if (flow == AdvancedWorkoutsTabbedActivity.FLOW_EMPTY) toolbarView.showHistoryButton() else toolbarView.hideHistoryButton()
    }

    override fun onPageSelected(position: Int) {
    }

    fun onAddExercises(exercises: List<AdvancedWorkoutsExercise>) {
        selectedExercises.addAll(exercises)
        onExercisesAdded?.run()
    }

    fun onBackPressed() {
        backApprovedListener.onBackPressedApproved()
    }
}
