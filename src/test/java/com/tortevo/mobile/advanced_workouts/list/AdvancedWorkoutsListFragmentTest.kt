/*
 * Tests the exercise library list inside AdvancedWorkoutsTabbedActivity against a MockWebServer
 * that returns three libraries. start() serves the libraries, signs in, launches the activity with
 * the given workout exercises and waits for the list adapter to fill. The tests then read rows
 * through row(). The first test covers sorted sections, collapsing, search highlighting and the
 * empty-search view. The second covers the count badges, the strip of selected exercises, and the
 * labels and visibility of the continue button across intents and flows.
 */
package com.tortevo.mobile.advanced_workouts.list

import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesConvertAdapter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.dashboard.DashboardTestApp
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AdvancedWorkoutsListFragmentTest {

    /**
     * A fresh server per test instance; tearDown shuts it down after each test.
     */
    private val server = MockWebServer()
    /**
     * Assigned in start() and used later to deliver a new intent to the same activity.
     */
    private lateinit var controller: ActivityController<AdvancedWorkoutsTabbedActivity>

    @After
    fun tearDown() = server.shutdown()

    /**
     * Call at most once per test: the server can only be started once, and only one library
     * response is queued. The base URL has its trailing slash trimmed. The passed exercises become
     * the workout already in progress.
     */
    private fun start(vararg workoutExercises: AdvancedWorkoutsExercise): AdvancedWorkoutsListFragment {
        server.enqueue(MockResponse().setBody("""{"libraries":[{"code":"gym","label":"Legs","exercises":[{"code":"sq","label":"Squat"}]},
            {"code":"club","label":"Chest","exercises":[{"code":"bp","label":"Bench Press"}]},{"code":"x","label":"Arms","exercises":[{"code":"c","label":"Curl"}]}]}"""))
        server.start()
        TortevoUrl.setBase(server.url("/").toString().trimEnd('/'))
        DashboardTestApp.signIn("u1", "Ann", "Lee")
        controller = Robolectric.buildActivity(AdvancedWorkoutsTabbedActivity::class.java, AdvancedWorkoutsTabbedActivity.createIntent(
            RuntimeEnvironment.getApplication(), arrayListOf(*workoutExercises))).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<AdvancedWorkoutsListFragment>().single()
        DashboardTestApp.waitFor { fragment.viewMVP.adapter.itemCount > 0 }
        return fragment
    }

    /**
     * Forces a measure and layout at 320 by 2000 pixels so that the RecyclerView creates view
     * holders. Without it, findViewHolderForAdapterPosition would return null and the !! would
     * throw.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 320, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun librariesAreShownInSectionsAndFilteredBySearch() {
        val fragment = start()
        val adapter = fragment.viewMVP.adapter
        val list = fragment.view!!.requireViewById<RecyclerView>(R.id.recyclerView)
        // The libraries are listed by label, each header followed by its exercises: Arms, Chest
        // and Legs, even though the server sends them in the order Legs, Chest, Arms. Header rows
        // expose R.id.label or R.id.title, hence the fallback.
        assertEquals(listOf("Arms", "Curl", "Chest", "Bench Press", "Legs", "Squat"),
            (0 until adapter.itemCount).map { list.row(it).let { row -> (row.findViewById<TextView>(R.id.label) ?: row.findViewById(R.id.title))!!.text.toString() } })
        // The first header's count reads "1/1" for its single exercise.
        assertEquals("1/1", list.row(0).requireViewById<TextView>(R.id.count).text.toString())
        // Item 3 (Bench Press) belongs to the Chest header at position 2.
        assertEquals(2, adapter.getHeaderPositionForItem(3))
        // Clicking the Arms header collapses it and hides Curl, so six items drop to five.
        adapter.getHeaderView(0, list).performClick()
        assertEquals(5, adapter.itemCount)

        fragment.view!!.requireViewById<EditText>(R.id.searchView).setText("press")
        val label = list.row(1).requireViewById<TextView>(R.id.label).text as Spanned
        val bold = label.getSpans(0, label.length, StyleSpan::class.java).single()
        // Searching "press" bolds exactly that substring in "Bench Press". The six characters of
        // "Bench " put the span at 6 to 11.
        assertEquals(listOf(Typeface.BOLD, 6, 11), listOf(bold.style, label.getSpanStart(bold), label.getSpanEnd(bold)))
        assertEquals("1/1", list.row(0).requireViewById<TextView>(R.id.count).text.toString())
        fragment.view!!.requireViewById<EditText>(R.id.searchView).setText("zzz")
        // A query matching nothing hides the list and shows the empty-search view instead.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(list.visibility, fragment.view!!.requireViewById<View>(R.id.emptySearchView).visibility))
    }

    @Test
    fun workoutExercisesGetBadgesAndFillTheStripAndButton() {
        // Bench Press appears twice in the workout, so its row carries a badge of 2.
        val fragment = start(AdvancedWorkoutsExercise("bp", "Bench Press"), AdvancedWorkoutsExercise("bp", "Bench Press"))
        val list = fragment.view!!.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("2", list.row(3).requireViewById<TextView>(R.id.exerciseTag).text.toString())
        // The database entry's id joins the library code and the exercise code ("club" and "bp"
        // give "club_bp"). Removing one instance drops the badge to 1.
        fragment.viewMVP.adapter.removeSelectedExercise(AdvancedWorkoutsExerciseDatabase("club_bp", "bp", "Bench Press"))
        assertEquals("1", list.row(3).requireViewById<TextView>(R.id.exerciseTag).text.toString())
        assertEquals(7, fragment.view!!.requireViewById<RecyclerView>(R.id.selectedExercisesList).adapter!!.itemCount)
        val button = fragment.view!!.requireViewById<Button>(R.id.selectedExercisesButton)
        assertEquals("CONTINUE WORKOUT WITH 2 EXERCISES", button.text.toString())
        // A new intent adds Curl. Its row, at position 1 in the sorted list, gets a badge, and the
        // strip lists all three codes in order.
        controller.newIntent(AdvancedWorkoutsTabbedActivity.createIntent(button.context, arrayListOf(AdvancedWorkoutsExercise("c", "Curl"))))
        assertEquals("1", list.row(1).requireViewById<TextView>(R.id.exerciseTag).text.toString())
        val strip = fragment.view!!.requireViewById<RecyclerView>(R.id.selectedExercisesList).adapter as SelectedExercisesListAdapter
        assertEquals(listOf("bp", "bp", "c"), strip.domainData.map { it.code })
        assertEquals("CONTINUE WORKOUT WITH 3 EXERCISES", button.text.toString())
        // Sets the button label straight from SelectedExercisesData: the template flow with 1
        // exercise reads "ADD 1 EXERCISE TO TEMPLATE", and the missing-workout flow with 3 reads
        // "GO TO WORKOUT (3)".
        val labels = SelectedExercisesConvertAdapter(fragment.exerciseSelectionView, button.context)
        labels.setData(SelectedExercisesData(true, AdvancedWorkoutsTabbedActivity.FLOW_ADD_EXERCISE_TEMPLATE_CREATION, 1, true))
        assertEquals("ADD 1 EXERCISE TO TEMPLATE", button.text.toString())
        labels.setData(SelectedExercisesData(true, AdvancedWorkoutsTabbedActivity.FLOW_ADD_EXERCISE_MISSING_WORKOUT, 3, true))
        assertEquals("GO TO WORKOUT (3)", button.text.toString())
        labels.setData(null)
        // Null data hides the button entirely.
        assertEquals(View.GONE, button.visibility)
    }
}
