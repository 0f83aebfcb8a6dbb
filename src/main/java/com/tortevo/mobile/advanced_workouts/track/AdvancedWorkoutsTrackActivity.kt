/*
 * Hosts the track screen, with the base activity pairing its view and presenter and Dagger
 * supplying them.
 */
package com.tortevo.mobile.advanced_workouts.track

import com.tortevo.mobile.advanced_workouts.track.presenter.AdvancedWorkoutsTrackPresenter
import com.tortevo.mobile.advanced_workouts.track.view.AdvancedWorkoutsTrackView
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

class AdvancedWorkoutsTrackActivity : MVPActivityBase2<AdvancedWorkoutsTrackView, AdvancedWorkoutsTrackPresenter>() {

    /**
     * No screen name is reported to analytics.
     */
    override fun getAnalyticsScreenName(): String? = null

    /**
     * Dagger injects the activity's members.
     */
    override fun injectMVPComponents() = AndroidInjection.inject(this)
}
