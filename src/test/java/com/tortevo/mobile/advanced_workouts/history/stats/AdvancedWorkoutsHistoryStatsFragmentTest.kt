/*
 * Drives the statistics pages of the tabbed history screen against a stub backend. The first test
 * pages the monthly statistics back by one period and checks the summary text, the Next button and
 * the shift value sent with each request. The second test checks that the yearly summary is
 * requested again only after the categories or sources change. Each test waits for asynchronous
 * loads and shuts its server down at the end.
 */
package com.tortevo.mobile.advanced_workouts.history.stats

import android.support.v4.view.ViewPager
import android.widget.TextView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.HistoryTestBackend
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.filter.model.HistoryFiltersItem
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
        // The stub answers any path containing "monthly-summary" with fixed totals, which the
        // summary line then prints in order: 3, 45, 1.5 and 300.
        val backend = HistoryTestBackend("monthly-summary" to """{"exercises":3,"duration":45,"distance":1.5,"calories":300}""")
        val activity = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        // Position 2 is the monthly page, because the tab order is workouts, weekly, monthly and
        // yearly.
        val monthly = (pager.adapter!!.instantiateItem(pager, 2) as AdvancedWorkoutsHistoryStatsFragment).view!!
        val summary = monthly.findViewById<TextView>(R.id.stats_summary)!!
        DashboardTestApp.waitFor { summary.text.isNotEmpty() }
        assertEquals("Exercises: 3\nDuration: 45\nDistance: 1.5\nCalories: 300", summary.text.toString())
        // Next stays disabled while the current period (shift 0) is shown, since no newer period
        // exists.
        assertEquals(false, monthly.findViewById<TextView>(R.id.btn_next)!!.isEnabled)

        monthly.findViewById<TextView>(R.id.btn_previous)!!.performClick()
        // The summary is cleared as soon as Previous is clicked, before the older period has
        // loaded.
        assertEquals("", summary.text.toString())
        DashboardTestApp.waitFor { summary.text.isNotEmpty() }
        assertEquals(true, monthly.findViewById<TextView>(R.id.btn_next)!!.isEnabled)
        val paths = backend.requested("GET /workouts/api/workouts-summary/v2.0/exercisers/m-1/monthly-summary")
        // The first request asks for shift=0 with Sunday as the first day of the week, and
        // Previous raises the shift to 1.
        assertTrue(paths[0].contains("shift=0") && paths[0].contains("firstDayOfWeek=Sun"))
        assertTrue(paths[1].contains("shift=1"))
        backend.server.shutdown()
    }

    @Test
    fun reloadsOnlyWhenCategoriesOrSourcesChange() {
        val backend = HistoryTestBackend("yearly-summary" to """{"exercises":3}""")
        val activity = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val yearly = "GET /workouts/api/workouts-summary/v2.0/exercisers/m-1/yearly-summary"
        // The screen requests the yearly summary once on start, so later counts are measured from
        // 1.
        DashboardTestApp.waitFor { backend.requested(yearly).size == 1 }

        val filters = AdvancedWorkoutsHistoryFilters(listOf(HistoryFiltersItem("cardio", "Cardio", true), HistoryFiltersItem("yoga", "Yoga", true)),
                listOf(HistoryFiltersItem("manual", "Manual", true)))
        activity.presenter.onFiltersChanged(filters)
        DashboardTestApp.waitFor { backend.requested(yearly).size == 2 }
        // Sources come before categories, and the two selected category codes are joined with a
        // comma, which is URL-encoded as %2C.
        assertTrue(backend.requested(yearly)[1].endsWith("&source=manual&categories=cardio%2Cyoga"))
        activity.presenter.onFiltersChanged(filters.copy(charts = emptyList()))
        // The condition never holds, so any late reload has time to reach the backend before the
        // count is read.
        DashboardTestApp.waitFor { false }
        assertEquals(2, backend.requested(yearly).size)
        backend.server.shutdown()
    }
}
