/*
 * Hosts the add-missing-workout screen, whose view and presenter are injected through Dagger's
 * AndroidInjection.
 */
package com.tortevo.mobile.advanced_workouts.history.missing_workout

import com.tortevo.mobile.advanced_workouts.history.missing_workout.presenter.AddMissingWorkoutPresenter
import com.tortevo.mobile.advanced_workouts.history.missing_workout.view.AddMissingWorkoutView
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class AddMissingWorkoutActivity : MVPActivityBase2<AddMissingWorkoutView, AddMissingWorkoutPresenter>() {

    /**
     * Reports no analytics screen name for this screen.
     */
    override fun getAnalyticsScreenName(): String? = null

    override fun injectMVPComponents() = AndroidInjection.inject(this)
}
