package com.tortevo.mobile.advanced_workouts.track.presenter

import com.tortevo.mobile.advanced_workouts.track.listeners.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.advanced_workouts.track.view.IAdvancedWorkoutsTrackView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

/**
 * Follows the exercise the member is tracking, one page per exercise.
 */
class AdvancedWorkoutsTrackPresenter : BasePresenter<IAdvancedWorkoutsTrackView>(), IAdvancedWorkoutsTrackActionsListener {

    var currentPage = 0
        private set

    override fun onPageSelected(position: Int) {
        currentPage = position
    }
}
