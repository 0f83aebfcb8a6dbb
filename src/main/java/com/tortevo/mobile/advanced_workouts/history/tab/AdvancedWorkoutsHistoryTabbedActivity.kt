/*
 * Hosts the history tabs and acts as the navigation target for both the list and stats pages.
 * Opening an exercise starts the details activity with an intent built for that exercise. An up
 * button is added to the action bar after the base onCreate runs.
 */
package com.tortevo.mobile.advanced_workouts.history.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.advanced_workouts.history.hrm.AdvancedHrmDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.list.navigation.IAdvancedWorkoutsHistoryListNavigation
import com.tortevo.mobile.advanced_workouts.history.stats.navigation.IAdvancedWorkoutsHistoryStatsNavigation
import com.tortevo.mobile.advanced_workouts.history.tab.presenter.AdvancedWorkoutsHistoryTabPresenter
import com.tortevo.mobile.advanced_workouts.history.tab.view.AdvancedWorkoutsHistoryTabView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

/**
 * The workout history: the workouts list and the weekly, monthly and yearly statistics.
 */
class AdvancedWorkoutsHistoryTabbedActivity :
        MVPActivityBase2<AdvancedWorkoutsHistoryTabView, AdvancedWorkoutsHistoryTabPresenter>(),
        IAdvancedWorkoutsHistoryListNavigation, IAdvancedWorkoutsHistoryStatsNavigation {

    override fun getAnalyticsScreenName(): String? = null

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun goToHrmDetails(exercise: AdvancedWorkoutsExercise) =
            startActivity(AdvancedHrmDetailsActivity.createIntent(this, exercise))

    companion object {
        // Needs only a context, since this screen reads no extras from its intent here.
        fun createIntent(context: Context) = Intent(context, AdvancedWorkoutsHistoryTabbedActivity::class.java)
    }
}
