package com.tortevo.mobile.advanced_workouts.details

import android.os.Bundle
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection

/**
 * Shows one exercise's details in its fragment.
 */
class AdvancedWorkoutsExerciseDetailsActivity : ActivityBase2() {

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, AdvancedWorkoutsExerciseDetailsFragment())
                .commitNow()
        }
    }

    companion object {
        /** The code of the workout that the exercise was done in, which its changes are saved to. */
        const val EXTRA_WORKOUT_CODE = "EXTRA_WORKOUT_CODE"
    }
}
