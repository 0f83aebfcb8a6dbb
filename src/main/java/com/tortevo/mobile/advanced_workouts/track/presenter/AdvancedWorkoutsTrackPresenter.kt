package com.tortevo.mobile.advanced_workouts.track.presenter

import com.tortevo.mobile.advanced_workouts.track.listeners.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.advanced_workouts.track.view.IAdvancedWorkoutsTrackView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

/**
 * Drives the track screen, which pages through the workout's exercises; the view keeps its indicator in step.
 */
class AdvancedWorkoutsTrackPresenter : BasePresenter<IAdvancedWorkoutsTrackView>(), IAdvancedWorkoutsTrackActionsListener {

    override fun onPageSelected(position: Int) {
    }
}
