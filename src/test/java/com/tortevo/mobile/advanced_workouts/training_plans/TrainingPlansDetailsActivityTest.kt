/*
 * Robolectric test that runs the training plan details activity through setup and checks that its
 * view object is the screen's content, is wired to the activity's presenter, and holds a Toaster.
 */
package com.tortevo.mobile.advanced_workouts.training_plans

import android.view.ViewGroup
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsActivity
import com.tortevo.mobile.core.Toaster
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainingPlansDetailsActivityTest {

    @Test
    fun screenShowsItsInjectedView() {
        val activity = Robolectric.buildActivity(TrainingPlansDetailsActivity::class.java).setup().get()
        val view = activity.viewMVP
        // android.R.id.content is the frame that setContentView fills, so its first child has to
        // be the view's own root.
        assertSame(view.rootView, activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertSame(activity.presenter, view.actionsListener)
        assertTrue(view.toaster is Toaster)
    }
}
