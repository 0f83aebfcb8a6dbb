/*
 * Exercises the history screen that pairs a workout list with weekly, monthly and yearly
 * statistics pages under one tab strip. The tests check the tab titles and page types, then the
 * filter chips. One placeholder chip opens the filters screen, and its result replaces the chips.
 * Clicking a chosen chip removes that filter. The last test checks that filters still reach the
 * list page after the activity is recreated. Every test starts a HistoryTestBackend serving
 * HISTORY_JSON for workout queries and shuts it down at the end.
 */
package com.tortevo.mobile.advanced_workouts.history.tab

import android.app.Activity
import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.HISTORY_JSON
import com.tortevo.mobile.advanced_workouts.history.filter.AdvancedWorkoutsHistoryFiltersActivity
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.filter.model.HistoryFiltersItem
import com.tortevo.mobile.advanced_workouts.history.HistoryTestBackend
import com.tortevo.mobile.advanced_workouts.history.list.AdvancedWorkoutsHistoryListFragment
import com.tortevo.mobile.advanced_workouts.history.stats.AdvancedWorkoutsHistoryStatsFragment
import com.tortevo.mobile.dashboard.DashboardTestApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvancedWorkoutsHistoryTabbedActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheWorkoutsAndThreeStatisticsTabs() {
        val backend = HistoryTestBackend("/workouts?" to HISTORY_JSON)
        val activity = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(context)).setup().get()

        val tabs = activity.findViewById<TabLayout>(R.id.view_tabs_strip)!!
        assertEquals(listOf("WORKOUTS", "WEEKLY", "MONTHLY", "YEARLY"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = activity.findViewById<ViewPager>(R.id.pager)!!.adapter!!
        assertTrue(pages.instantiateItem(activity.findViewById(R.id.pager)!!, 0) is AdvancedWorkoutsHistoryListFragment)
        // Positions 1 to 3 must all be statistics fragments; the count makes the assertion fail if
        // any one of them differs.
        assertEquals(3, (1..3).count { pages.instantiateItem(activity.findViewById(R.id.pager)!!, it) is AdvancedWorkoutsHistoryStatsFragment })
        backend.server.shutdown()
    }

    @Test
    fun chipsShowTheChosenFiltersAndAPlaceholderOpensTheFiltersScreen() {
        val backend = HistoryTestBackend("/workouts?" to HISTORY_JSON)
        val controller = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(context)).setup()
        val activity = controller.get()
        val chips = activity.findViewById<RecyclerView>(R.id.filter_chips)!!
        // Chips load asynchronously. With nothing chosen yet, each of the two filter groups shows
        // one placeholder chip.
        DashboardTestApp.waitFor { chips.childCount == 2 }
        assertEquals(listOf("All types", "All sources"), chipTitles(chips))

        chips.getChildAt(0).performClick()
        // The click must have started AdvancedWorkoutsHistoryFiltersActivity for a result; this
        // reads that pending request.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AdvancedWorkoutsHistoryFiltersActivity::class.java.name, request.intent.component!!.className)
        // Charts A and B are selected and C is not, and the only source S is not selected. The
        // screen should therefore show A and B as chips plus the "All sources" placeholder, three
        // in total.
        val chosen = AdvancedWorkoutsHistoryFilters(listOf(HistoryFiltersItem("a", "A", true), HistoryFiltersItem("b", "B", true),
                HistoryFiltersItem("c", "C", false)), listOf(HistoryFiltersItem("s", "S", false)))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().putExtra(AdvancedWorkoutsHistoryFiltersActivity.EXTRA_FILTERS, chosen))
        // The test expects the new chips only after the activity has gone through pause and
        // resume.
        controller.pause().resume()
        DashboardTestApp.waitFor { chips.childCount == 3 }
        assertEquals(listOf("A", "B", "All sources"), chipTitles(chips))

        // Clicking a chosen chip removes that filter, so A disappears and B plus the placeholder
        // remain.
        chips.getChildAt(0).performClick()
        DashboardTestApp.waitFor { chips.childCount == 2 }
        assertEquals(listOf("B", "All sources"), chipTitles(chips))
        backend.server.shutdown()
    }

    @Test
    fun filtersReachThePagesThatARecreatedScreenRestores() {
        val backend = HistoryTestBackend("/workouts?" to HISTORY_JSON)
        val activity = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(context)).setup().recreate().get()
        val list = activity.findViewById<RecyclerView>(R.id.history_list)!!
        // The unfiltered history shows three rows. Filtering to the cardio category leaves two,
        // which shows that the filter reached the restored list page.
        DashboardTestApp.waitFor { list.childCount == 3 }
        activity.presenter.onFiltersChanged(AdvancedWorkoutsHistoryFilters(listOf(HistoryFiltersItem("cardio", "Cardio", true))))
        DashboardTestApp.waitFor { list.childCount == 2 }
        assertEquals(2, list.childCount)
        backend.server.shutdown()
    }

    /**
     * Reads the chip_title text of each chip in order; only children that are currently laid out
     * are counted.
     */
    private fun chipTitles(chips: RecyclerView) = (0 until chips.childCount).map {
        chips.getChildAt(it).findViewById<TextView>(R.id.chip_title)!!.text.toString()
    }
}
