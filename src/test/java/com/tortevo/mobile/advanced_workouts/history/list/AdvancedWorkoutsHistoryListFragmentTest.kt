/*
 * Exercises the history list inside the tabbed history screen, each test with its own
 * HistoryTestBackend that it shuts down at the end. The cases cover listing and opening exercises,
 * deleting marked exercises, filters and empty states, paging after failed or hanging page
 * requests, and reloading after an edit. Requests are checked through the backend's recorded
 * "METHOD path body" lines, counted by prefix, so exact counts show what each step asked of the
 * server.
 */
package com.tortevo.mobile.advanced_workouts.history.list

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.HISTORY_JSON
import com.tortevo.mobile.advanced_workouts.history.HistoryTestBackend
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.filter.model.HistoryFiltersItem
import com.tortevo.mobile.advanced_workouts.history.hrm.AdvancedHrmDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.tab.AdvancedWorkoutsHistoryTabbedActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.dashboard.DashboardTestApp

import backend.ClubBackendStandIn
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvancedWorkoutsHistoryListFragmentTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun listsTheHistoryOpensExercisesAndDeletesTheMarkedOnes() {
        // The key "/workouts?" matches only the history list request, whose path has its query
        // right after "workouts". Summary and delete requests get {}.
        val backend = HistoryTestBackend("/workouts?" to HISTORY_JSON)
        val activity = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.history_list)!!
        // One workout gives a day header followed by its two exercises.
        DashboardTestApp.waitFor { list.childCount == 3 }
        assertEquals(listOf("2026-12-01", "Bench press", "Run"), (0..2).map {
            list.getChildAt(it).findViewById<TextView>(if (it == 0) R.id.history_day_title else R.id.exercise_title)!!.text.toString()
        })
        // The first load asks for page 1, exactly once.
        assertTrue(backend.requested("GET /workouts/api/workouts/v2.0/exercisers/m-1/workouts?createdBefore=").single().contains("&page=1"))

        // The Run row, from the hrm_monitor source with heart-rate zones, opens the HRM details
        // screen with the exercise passed as a parcelable extra.
        list.getChildAt(2).performClick()
        val hrm = shadowOf(activity).nextStartedActivity
        assertEquals(AdvancedHrmDetailsActivity::class.java.name, hrm.component!!.className)
        assertEquals("e2", hrm.getParcelableExtra<AdvancedWorkoutsExercise>(AdvancedHrmDetailsActivity.EXTRA_EXERCISE)!!.code)
        // The manual Bench press row opens the exercise editor for a result instead.
        list.getChildAt(1).performClick()
        assertEquals(AdvancedWorkoutsExerciseDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)

        // A long click marks the row and brings up the delete button.
        list.getChildAt(1).performLongClick()
        val delete = activity.findViewById<View>(R.id.btn_delete)!!
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        // After the delete the list is fetched again, making two GETs under
        // /workouts/api/workouts/. This prefix leaves out the workouts-summary requests.
        DashboardTestApp.waitFor { backend.requested("GET /workouts/api/workouts/").size == 2 }
        // Only the marked exercise is deleted, addressed by its workout and exercise codes.
        assertEquals(listOf("DELETE /workouts/api/workouts/v2.0/exercisers/m-1/workouts/w1/exercises/e1"), backend.requested("DELETE"))
        backend.server.shutdown()
    }

    @Test
    fun filtersNarrowTheListAndEmptyStatesShowOrHideTheTabs() {
        val backend = HistoryTestBackend("/workouts?" to HISTORY_JSON)
        val activity = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.history_list)!!
        DashboardTestApp.waitFor { list.childCount == 3 }

        // Selecting the cardio category narrows the list to the day header and Run.
        activity.presenter.onFiltersChanged(AdvancedWorkoutsHistoryFilters(listOf(HistoryFiltersItem("cardio", "Cardio", true))))
        DashboardTestApp.waitFor { list.childCount == 2 }
        assertEquals("Run", list.getChildAt(1).findViewById<TextView>(R.id.exercise_title)!!.text.toString())
        // No exercise comes from connected_app, so the filtered-empty view shows. The tabs stay
        // visible, since the history itself is not empty.
        activity.presenter.onFiltersChanged(AdvancedWorkoutsHistoryFilters(sources = listOf(HistoryFiltersItem("connected_app", "Apps", true))))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_filters_view)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view_tabs_strip)!!.visibility)
        backend.server.shutdown()

        // A second backend serves an empty history. Its setup points the base URL at it and signs
        // in again.
        val emptyBackend = HistoryTestBackend("/workouts?" to """{"workouts":[]}""")
        val empty = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        DashboardTestApp.waitFor { empty.findViewById<View>(R.id.empty_view)!!.visibility == View.VISIBLE }
        // With no history at all, the tab strip is hidden.
        assertEquals(View.GONE, empty.findViewById<View>(R.id.view_tabs_strip)!!.visibility)
        emptyBackend.server.shutdown()

        // A trampoline IO scheduler runs background work on the calling thread, so a single idle
        // pass of the main looper is enough before the check, with no waiting.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val noHistory = ClubBackendStandIn()
        // With the base URL pointed at noHistory, the screen must also end on the empty view.
        TortevoUrl.setBase(noHistory.baseUrl())
        val none = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.empty_view)!!.visibility)
        noHistory.stop()
    }

    @Test
    fun aFailedOrStoppedPageIsRequestedAgainAndEachReloadPagesFromTheFirstPage() {
        // Counts page-2 requests so that the first two can be spoiled.
        var pageTwoRequests = 0
        // The second page fails first, then never answers, then comes.
        val backend = object : HistoryTestBackend("&page=1" to HISTORY_JSON, "&page=2" to """{"workouts":[{"code":"w2","createdAt":"2026-11-20T10:00:00.000Z",
                "exercises":[{"code":"e3","label":"Squat","categoryCode":"strength","sourceCode":"manual","attributes":[]}]}]}""") {
            // super.dispatch records the request and picks its body first. apply then replaces the
            // first page-2 answer with an unparsable body and gives the second no response at all.
            // Later page-2 requests get the Squat workout.
            override fun dispatch(request: RecordedRequest) = super.dispatch(request).apply {
                if (request.path!!.contains("&page=2")) when (pageTwoRequests++) {
                    0 -> setBody("x")
                    1 -> setSocketPolicy(SocketPolicy.NO_RESPONSE)
                }
            }
        }
        // Counts the recorded history GETs that ask for the given page.
        fun pageRequests(page: Int) = backend.requested("GET /workouts/api/workouts/").count { it.contains("&page=$page") }
        val controller = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        val rows = controller.get().findViewById<RecyclerView>(R.id.history_list)!!.adapter!!
        val presenter = controller.get().supportFragmentManager.fragments.filterIsInstance<AdvancedWorkoutsHistoryListFragment>().single().presenter
        // Reports the last adapter position as visible, so the presenter asks for the next page.
        fun scrollToTheEnd() = presenter.loadMoreAfterScroll(0, rows.itemCount - 1, rows.itemCount, 0)
        DashboardTestApp.waitFor { rows.itemCount == 3 }

        scrollToTheEnd()
        // A fourth row is added at once, before page 2 has answered.
        assertEquals(4, rows.itemCount)
        DashboardTestApp.waitFor { rows.itemCount == 3 }
        // The unparsable page 2 was asked for once and left the list at its three rows.
        assertEquals(listOf(1, 3), listOf(pageRequests(2), rows.itemCount))
        scrollToTheEnd()
        // The second page-2 request hangs with no response.
        DashboardTestApp.waitFor { pageRequests(2) == 2 }
        // Pausing and resuming while page 2 hangs must not stop a later scroll from asking again.
        controller.pause().resume()
        scrollToTheEnd()
        DashboardTestApp.waitFor { rows.itemCount == 5 }
        // The third page-2 request succeeds, adding a day header and Squat for five rows.
        assertEquals(listOf(3, 5), listOf(pageRequests(2), rows.itemCount))

        // Back on the screen, the cached first page stands for the list.
        controller.pause().resume()
        assertEquals(3, rows.itemCount)
        // Page 2 is fetched again, for the fourth time, rather than being treated as already
        // loaded.
        scrollToTheEnd()
        DashboardTestApp.waitFor { rows.itemCount == 5 }
        assertEquals(listOf(4, 5), listOf(pageRequests(2), rows.itemCount))

        val list = controller.get().findViewById<RecyclerView>(R.id.history_list)!!
        list.getChildAt(1).performLongClick()
        controller.get().findViewById<View>(R.id.btn_delete)!!.performClick()
        // Deleting Bench press reloads the first page. The backend still serves that page
        // unchanged, so three rows come back.
        DashboardTestApp.waitFor { rows.itemCount == 3 }
        scrollToTheEnd()
        DashboardTestApp.waitFor { rows.itemCount == 5 }
        // The reload starts paging over, so the next scroll asks for page 2 again rather than page
        // 3.
        assertEquals(listOf(5, 5), listOf(pageRequests(2), rows.itemCount))

        // A manual refresh also pages from the first page.
        presenter.onRefreshClicked()
        DashboardTestApp.waitFor { rows.itemCount == 3 }
        scrollToTheEnd()
        DashboardTestApp.waitFor { rows.itemCount == 5 }
        // Page 1 was fetched three times: on first load, on the delete reload and on refresh, so
        // neither resume fetched it. Page 3 was never requested, since nothing was scrolled past
        // page 2.
        assertEquals(listOf(3, 6, 0, 5), listOf(pageRequests(1), pageRequests(2), pageRequests(3), rows.itemCount))
        backend.server.shutdown()
    }

    @Test
    fun anEditedExerciseReloadsTheListAndTheStatistics() {
        val backend = HistoryTestBackend("/workouts?" to HISTORY_JSON)
        val controller = Robolectric.buildActivity(AdvancedWorkoutsHistoryTabbedActivity::class.java,
                AdvancedWorkoutsHistoryTabbedActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.history_list)!!
        // The list and three summary requests must both be in before the edit starts.
        DashboardTestApp.waitFor { list.childCount == 3 && backend.requested("GET /workouts/api/workouts-summary/").size == 3 }

        list.getChildAt(1).performClick()
        val editor = shadowOf(controller.get()).nextStartedActivityForResult
        val details = Robolectric.buildActivity(AdvancedWorkoutsExerciseDetailsActivity::class.java, editor.intent).setup().get()
        (details.findViewById<ViewGroup>(R.id.exercise_attributes)!!.getChildAt(1) as EditText).setText("12")
        details.findViewById<View>(R.id.save_exercise_btn)!!.performClick()
        // Saving sends the PUT and then finishes the editor.
        DashboardTestApp.waitFor { details.isFinishing }
        // Exactly one PUT is sent, to workout w1 and exercise e1, carrying the new reps value.
        assertEquals(listOf("""PUT /workouts/api/workouts/v2.0/exercisers/m-1/workouts/w1/exercises/e1 {"exerciseCode":"e1","attributes":{"reps":{"unit":"unit","value":12}}}"""),
                backend.requested("PUT"))
        // Hands the editor's result back to the history screen, as the platform does when the
        // editor returns.
        shadowOf(controller.get()).receiveResult(editor.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        // Resuming after that result must reload, giving three more summary requests and a second
        // history list request.
        controller.pause().resume()
        DashboardTestApp.waitFor { backend.requested("GET /workouts/api/workouts-summary/").size == 6
                && backend.requested("GET /workouts/api/workouts/").size == 2 }
        // Checked again after the wait, so that no request beyond these counts had been made by
        // then.
        assertEquals(6, backend.requested("GET /workouts/api/workouts-summary/").size)
        assertEquals(2, backend.requested("GET /workouts/api/workouts/").size)
        backend.server.shutdown()
    }
}
