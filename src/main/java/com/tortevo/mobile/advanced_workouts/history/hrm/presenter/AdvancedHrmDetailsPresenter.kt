/*
 * Fills the details adapter with the exercise given at construction whenever a view is attached.
 * It also serves as the screen's actions listener but adds no handlers of its own here.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.presenter

import com.tortevo.mobile.advanced_workouts.history.hrm.adapter.AdvancedHrmDetailsAdapter
import com.tortevo.mobile.advanced_workouts.history.hrm.listeners.IAdvancedHrmDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.history.hrm.view.IAdvancedHrmDetailsView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Shows the one exercise the screen was opened with.
 */
@ScreenScope
class AdvancedHrmDetailsPresenter(private val adapter: AdvancedHrmDetailsAdapter,
                                  private val exercise: AdvancedWorkoutsExercise) :
        BasePresenter<IAdvancedHrmDetailsView>(), IAdvancedHrmDetailsActionsListener {

    override fun setView(view: IAdvancedHrmDetailsView) {
        super.setView(view)
        // This runs after super.setView. Each new view attach hands the adapter the same exercise
        // again.
        adapter.setData(exercise)
    }
}
