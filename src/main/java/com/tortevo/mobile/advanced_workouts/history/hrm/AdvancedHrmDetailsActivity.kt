/*
 * Hosts the HRM details screen by pairing its view and presenter through the MVP base class.
 * Dependencies are injected with Dagger's AndroidInjection. The companion builds the launch
 * intent, storing the exercise under a key that both sides must share.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm

import android.content.Context
import android.content.Intent

import com.tortevo.mobile.advanced_workouts.history.hrm.navigation.IAdvancedHrmDetailsNavigation
import com.tortevo.mobile.advanced_workouts.history.hrm.presenter.AdvancedHrmDetailsPresenter
import com.tortevo.mobile.advanced_workouts.history.hrm.view.AdvancedHrmDetailsView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class AdvancedHrmDetailsActivity
    : MVPActivityBase2<AdvancedHrmDetailsView, AdvancedHrmDetailsPresenter>(), IAdvancedHrmDetailsNavigation {

    // Returning null gives this screen no analytics name.
    override fun getAnalyticsScreenName(): String? = null
    override fun injectMVPComponents() = AndroidInjection.inject(this)

    companion object {
        // This key must match the one used to read the exercise back out of the intent.
        val EXTRA_EXERCISE = "EXTRA_EXERCISE"
        fun createIntent(context: Context, exercise: AdvancedWorkoutsExercise) = Intent(context, AdvancedHrmDetailsActivity::class.java).apply {
            // This compiles only because AdvancedWorkoutsExercise matches one of Intent's putExtra
            // overloads, such as Serializable or Parcelable.
            putExtra(EXTRA_EXERCISE, exercise)
        }
    }
}
