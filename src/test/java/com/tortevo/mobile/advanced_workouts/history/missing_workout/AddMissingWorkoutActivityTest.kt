/*
 * Starts AddMissingWorkoutActivity through its full Robolectric lifecycle and checks that the
 * presenter is an AddMissingWorkoutPresenter and that the exercises list is bound to an
 * AddMissingWorkoutListAdapter.
 */
package com.tortevo.mobile.advanced_workouts.history.missing_workout

import android.support.v7.widget.RecyclerView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.missing_workout.adapter.AddMissingWorkoutListAdapter
import com.tortevo.mobile.advanced_workouts.history.missing_workout.presenter.AddMissingWorkoutPresenter

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddMissingWorkoutActivityTest {

    @Test
    fun startsWithItsInjectedViewAndPresenter() {
        // setup() runs create, start and resume, so whatever wiring the activity does during those
        // steps is already in place.
        val activity = Robolectric.buildActivity(AddMissingWorkoutActivity::class.java).setup().get()

        assertTrue(activity.presenter is AddMissingWorkoutPresenter)
        assertTrue(activity.findViewById<RecyclerView>(R.id.exercises_list)!!.adapter is AddMissingWorkoutListAdapter)
    }
}
