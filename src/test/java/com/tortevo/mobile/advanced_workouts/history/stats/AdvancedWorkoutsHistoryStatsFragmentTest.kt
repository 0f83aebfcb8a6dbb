package com.tortevo.mobile.advanced_workouts.history.stats

import android.support.v4.view.ViewPager
import android.widget.TextView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.HistoryTestBackend
import com.tortevo.mobile.advanced_workouts.history.tab.AdvancedWorkoutsHistoryTabbedActivity
import com.tortevo.mobile.dashboard.DashboardTestApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdvancedWorkoutsHistoryStatsFragmentTest {

    @Test
    fun showsAPeriodsTotalsAndPagesToOlderPeriods() {
        val backend = HistoryTestBackend("monthly-summary" to """{"exercises":3,"duration":45,"distance":1.5,"calories":300}""")
        val activity = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        val monthly = (pager.adapter!!.instantiateItem(pager, 2) as AdvancedWorkoutsHistoryStatsFragment).view!!
        val summary = monthly.findViewById<TextView>(R.id.stats_summary)!!
        DashboardTestApp.waitFor { summary.text.isNotEmpty() }
        assertEquals("Exercises: 3\nDuration: 45\nDistance: 1.5\nCalories: 300", summary.text.toString())
        assertEquals(false, monthly.findViewById<TextView>(R.id.btn_next)!!.isEnabled)

        monthly.findViewById<TextView>(R.id.btn_previous)!!.performClick()
        assertEquals("", summary.text.toString())
        DashboardTestApp.waitFor { summary.text.isNotEmpty() }
        assertEquals(true, monthly.findViewById<TextView>(R.id.btn_next)!!.isEnabled)
        val paths = backend.requested("GET /workouts/api/workouts-summary/v2.0/exercisers/m-1/monthly-summary")
        assertTrue(paths[0].contains("shift=0") && paths[0].contains("firstDayOfWeek=Sun"))
        assertTrue(paths[1].contains("shift=1"))
        backend.server.shutdown()
    }
}
