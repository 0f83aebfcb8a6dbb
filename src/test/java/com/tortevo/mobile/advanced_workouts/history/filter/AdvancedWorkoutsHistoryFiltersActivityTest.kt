/*
 * Drives the history filters screen against a backend that serves two categories and one source.
 * The screen lists the filter rows, and a click on a category row updates its group's summary and
 * shows the clear-all menu item. A click on the group header hides that group's rows, and the
 * apply button returns the chosen filters as the activity result. The screen is opened with empty
 * filters and a true flag in FilterArguments.
 */
package com.tortevo.mobile.advanced_workouts.history.filter

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.CheckBox
import android.widget.TextView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.HistoryTestBackend
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterArguments
import com.tortevo.mobile.dashboard.DashboardTestApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AdvancedWorkoutsHistoryFiltersActivityTest {

    @Test
    fun choosesFiltersFromTheServersAndReturnsThem() {
        val backend = HistoryTestBackend("exercise-filters" to """{"categories":[{"code":"strength","label":"Strength"},{"code":"cardio","label":"Cardio"}],
            "sources":[{"code":"manual","label":"Manual"}]}""")
        val intent = AdvancedWorkoutsHistoryFiltersActivity.createIntent(RuntimeEnvironment.getApplication(),
                FilterArguments(AdvancedWorkoutsHistoryFilters(), true))
        val activity = Robolectric.buildActivity(AdvancedWorkoutsHistoryFiltersActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.filters_list)!!
        // The ten rows appear only once the filters from the server have arrived.
        DashboardTestApp.waitFor { rows.childCount == 10 }
        // Row 0 is the chart group with one chart chosen, and rows 1 and 2 are chart choices.
        assertEquals(listOf("Chart", "1 chart", "Exercises", "Duration"), listOf(text(rows, 0, R.id.title), text(rows, 0, R.id.description),
                text(rows, 1, R.id.label), text(rows, 2, R.id.label)))
        // Row 5 heads the exercise-type group. Its category rows follow it, with Cardio at row 7,
        // as the returned result shows.
        assertEquals("Exercise type", text(rows, 5, R.id.title))

        rows.getChildAt(7).performClick()
        DashboardTestApp.waitFor { text(rows, 5, R.id.description) == "1 type" }
        assertTrue((rows.getChildAt(7) as CheckBox).isChecked)
        assertTrue(shadowOf(activity).optionsMenu.findItem(R.id.menu_clear_all).isVisible)
        // Clicking the header collapses the group, leaving eight rows, and the selection still
        // reaches the result.
        rows.getChildAt(5).performClick()
        DashboardTestApp.waitFor { rows.childCount == 8 }

        activity.findViewById<TextView>(R.id.btn_apply)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val chosen = shadowOf(activity).resultIntent.getSerializableExtra(AdvancedWorkoutsHistoryFiltersActivity.EXTRA_FILTERS) as AdvancedWorkoutsHistoryFilters
        // Cardio is the only selected category, and the untouched chart choice is exercises.
        assertEquals(listOf("cardio"), chosen.categories.filter { it.isSelected }.map { it.code })
        assertEquals("exercises", chosen.charts!!.single { it.isSelected }.code)
        backend.server.shutdown()
    }

    /**
     * Reads the text of the view with the given id in the row at the given child position. The !!
     * fails the test when the row lacks that view.
     */
    private fun text(rows: RecyclerView, position: Int, id: Int) = rows.getChildAt(position).findViewById<TextView>(id)!!.text.toString()
}
