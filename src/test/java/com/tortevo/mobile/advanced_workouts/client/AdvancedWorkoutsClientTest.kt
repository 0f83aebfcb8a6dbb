/*
 * Checks the advanced-workouts API object taken from the app component against a local
 * MockWebServer, with one endpoint group per test. setUp starts the server, makes its URL the
 * app's base URL and signs in the exerciser "u1", whose id then appears in every expected path.
 * Each test queues response bodies with answer, calls the API, then reads the recorded calls back
 * with request. MockWebServer serves queued bodies and hands out recorded requests in arrival
 * order. Bodies must therefore be queued in call order, and each request check must follow the
 * call it belongs to.
 */
package com.tortevo.mobile.advanced_workouts.client

import android.graphics.Bitmap
import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.StringValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.filter.model.HistoryFiltersItem
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.dashboard.DashboardTestApp
import com.tortevo.mobile.workouts.task.request.XCaptureParameters
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdvancedWorkoutsClientTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and its own
     * response queue.
     */
    private val server = MockWebServer()
    private lateinit var api: AdvancedWorkoutsApi

    @Before
    fun setUp() {
        server.start()
        // The base is stored without the trailing slash that server.url("/") carries, and every
        // expected path below starts with a single slash.
        TortevoUrl.setBase(server.url("/").toString().trimEnd('/'))
        DashboardTestApp.signIn("u1", "Ann", "Lee")
        api = TortevoApplication.getComponent().advancedWorkoutsApi()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queues one response per body, in the given order, so the nth body answers the nth HTTP call.
     */
    private fun answer(vararg bodies: String) = bodies.forEach { server.enqueue(MockResponse().setBody(it)) }

    /**
     * Takes the next recorded request, which takeRequest waits for, and asserts its method and its
     * path including the query string. The request is returned so a test can go on to check its
     * headers or body.
     */
    private fun request(method: String, path: String): RecordedRequest {
        val request = server.takeRequest()
        assertEquals(method, request.method)
        assertEquals(path, request.path)
        return request
    }

    @Test
    fun exerciseLibrariesAreUnwrapped() {
        // The second body, "{}", has no libraries key and answers the second call at the end of
        // the test. Library "b" carries only a code and must still be listed.
        answer("""{"libraries":[{"code":"a","label":"A","exercises":[{"code":"e","label":"Squat","attributes":[{"type":"simple","code":"reps"}]}]},{"code":"b"}]}""", "{}")
        val libraries = api.exerciseLibraries
        assertEquals(listOf("a", "b"), libraries.map { it.code })
        // An attribute with type "simple" must come back as a SimpleAttributeDTO.
        assertEquals("reps", (libraries[0].exercises[0].attributes[0] as SimpleAttributeDTO).code)
        assertEquals("application/json", request("GET", "/workouts/api/exercise-libraries/v2.0/exercisers/u1/exercise-libraries?languageCode=en").getHeader("Accept"))
        // The empty object makes the getter throw JSONException rather than return an empty list.
        assertTrue(runCatching { api.exerciseLibraries }.exceptionOrNull() is JSONException)
    }

    @Test
    fun workoutIsPostedWithSnakeCaseValues() {
        answer("created")
        val workout = SubmitWorkoutDTO(listOf(SubmitExerciseDTO("e", SubmitSimpleAttributeDTO(reps = IntValueAttributeDTO("unit", 10),
            pointsLabel = StringValueAttributeDTO("text", "Gold")))))
        // The raw response body is returned as the call's result.
        assertEquals("created", api.submitWorkout(workout))
        val request = request("POST", "/workouts/api/workouts/v2.0/exercisers/u1/workouts")
        // startsWith leaves room for a charset after the media type.
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
        // Attribute keys go out in snake case, so pointsLabel becomes points_label, while keys
        // around them such as exerciseCode stay in camel case. Each value is an object of unit and
        // value.
        assertEquals("""{"exercises":[{"exerciseCode":"e","attributes":{"reps":{"unit":"unit","value":10},"points_label":{"unit":"text","value":"Gold"}}}]}""",
            request.body.readUtf8())
    }

    @Test
    fun trainingPlansAreListedCreatedUpdatedAndDeleted() {
        // Three bodies: one for the listing, one for the first create and one for the second
        // create, whose result is not checked.
        answer("""{"workoutPlans":[{"code":"p","exercises":[{"exerciseCode":"e","attributeValues":{"reps":{"unit":"unit","value":10}}}]}]}""", "new", "")
        // attributeValues from the listing must parse into a SubmitSimpleAttributeDTO equal to one
        // built by hand.
        assertEquals(SubmitSimpleAttributeDTO(reps = IntValueAttributeDTO("unit", 10)), api.trainingPlans[0].exercises[0].attributeValues)
        request("GET", "/workouts/api/workout-plans/v2.0/exercisers/u1/available-plans?languageCode=en")
        val plan = SubmitTrainingPlanDTO("Legs", emptyList())
        assertEquals("new", api.createTrainingPlan(plan))
        assertEquals("""{"label":"Legs","exercises":[]}""", request("POST", "/workouts/api/workout-plans/v2.0/exercisers/u1/personal-plans").body.readUtf8())
        // A sets wrapper is sent in a created plan, and the "attributes" JSON it was sent as is
        // then served back as a plan's attributeValues. Parsing must give an equal wrapper, so
        // writing and reading sets stay in step.
        val sets = SubmitSetsWrapperDTO(listOf(SubmitSimpleAttributeDTO(reps = IntValueAttributeDTO("unit", 10))), "sets_of_reps", null)
        api.createTrainingPlan(SubmitTrainingPlanDTO("Arms", listOf(SubmitExerciseDTO("e", sets))))
        val sent = JSONObject(request("POST", "/workouts/api/workout-plans/v2.0/exercisers/u1/personal-plans").body.readUtf8())
        // Queued only now because the calls above have taken all the earlier bodies.
        answer("""{"workoutPlans":[{"code":"p","exercises":[{"exerciseCode":"e","attributeValues":${sent.getJSONArray("exercises").getJSONObject(0)["attributes"]}}]}]}""")
        assertEquals(sets, api.trainingPlans[0].exercises[0].attributeValues)
        request("GET", "/workouts/api/workout-plans/v2.0/exercisers/u1/available-plans?languageCode=en")
        // "changed" answers the update and the empty body answers the delete.
        answer("changed", "")
        assertEquals("changed", api.updateTrainingPlan(plan, "p"))
        // The update sends the same JSON as create, with PUT on the plan's own path.
        assertEquals("""{"label":"Legs","exercises":[]}""", request("PUT", "/workouts/api/workout-plans/v2.0/exercisers/u1/plans/p").body.readUtf8())
        api.deleteTrainingPlan("p")
        request("DELETE", "/workouts/api/workout-plans/v2.0/exercisers/u1/plans/p")
    }

    @Test
    fun historyIsPagedEditedAndDeleted() {
        // Bodies for the history page, the exercise update and the delete, in that order.
        answer("""{"workouts":[{"code":"w"}]}""", "ok", "")
        assertEquals("w", api.getWorkoutsHistory("2020-01-01T00:00:00Z", 0)[0].code)
        // createdBefore is passed through with its colons percent-encoded as %3A, and the page
        // number goes out as given.
        request("GET", "/workouts/api/workouts/v2.0/exercisers/u1/workouts?createdBefore=2020-01-01T00%3A00%3A00Z&page=0&languageCode=en")
        assertEquals("ok", api.updateExercise(SubmitExerciseDTO("e", null), "w", "x"))
        // A null attributes value is written as an explicit JSON null. The path takes the workout
        // code "w" and then the exercise code "x".
        assertEquals("""{"exerciseCode":"e","attributes":null}""", request("PUT", "/workouts/api/workouts/v2.0/exercisers/u1/workouts/w/exercises/x").body.readUtf8())
        api.deleteExerciseFromHistory("w", "x")
        request("DELETE", "/workouts/api/workouts/v2.0/exercisers/u1/workouts/w/exercises/x")
    }

    @Test
    fun historyFiltersAreReadFromTheBody() {
        answer("""{"categories":[{"code":"a","label":"Arms"}],"sources":[]}""")
        // Parsed items must equal items built from code and label alone.
        assertEquals(AdvancedWorkoutsHistoryFilters(listOf(HistoryFiltersItem("a", "Arms")), emptyList()), api.historyFilters)
        request("GET", "/workouts/api/workouts/v2.0/exercisers/u1/exercise-filters?languageCode=en")
    }

    @Test
    fun summaryTakesTheSelectedFilters() {
        // The stored credentials are switched to the imperial measurement unit before the call,
        // and the expected query carries system=imperial.
        TortevoApplication.getComponent().userCredentialsPreference().set(
            TortevoApplication.getComponent().userCredentials().apply { measurementUnit = UserProfileMetrics.MEASURE_IMPERIAL })
        answer("""{"exercises":3}""")
        val filters = AdvancedWorkoutsHistoryFilters(listOf(HistoryFiltersItem("a", "A", true), HistoryFiltersItem("c", "C"), HistoryFiltersItem("b", "B", true)),
            listOf(HistoryFiltersItem("s", "S", true), HistoryFiltersItem("t", "T", true)))
        assertEquals(3, TortevoApplication.getComponent().advancedWorkoutsApi().getSummary(1, 0, "en", filters, "Sun").exercises)
        // The request is read as a URL so that query parameters are compared decoded and by name,
        // not by their order in the raw path.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/workouts/api/workouts-summary/v2.0/exercisers/u1/monthly-summary", url.encodedPath())
        // shift carries the argument 0, and locale and languageCode both come from the "en"
        // argument. Only selected items are sent: categories are joined with commas in list order,
        // giving "a,b" with unselected "c" left out. queryParameter returns only the first source
        // value, so only "s" is checked.
        assertEquals(listOf("imperial", "0", "en", "en", "Sun", "s", "a,b"),
            listOf("system", "shift", "locale", "languageCode", "firstDayOfWeek", "source", "categories").map { url.queryParameter(it) })
    }

    @Test
    fun xCaptureIsUploadedAsMultipart() {
        // createTempFile inserts a generated number into the name, so the file is not named
        // exactly snap.png.
        val image = File.createTempFile("snap", ".png")
        // Writes a real 4 by 4 PNG so the upload has image bytes to send.
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        answer("")
        assertTrue(api.addXCapture(XCaptureParameters(image, null, 1)))
        val body = request("POST", "/np/exerciser/u1/workout/xcapture").body.readUtf8()
        // The image part is named image with file name snap.jpg, not the temp file's own name, and
        // the body also carries a share part.
        assertTrue(body.contains("name=\"image\"; filename=\"snap.jpg\"") && body.contains("name=\"share\""))
        // With the stored credentials cleared, the next upload must throw IllegalStateException.
        TortevoApplication.getComponent().userCredentialsPreference().set(null)
        assertTrue(runCatching { TortevoApplication.getComponent().advancedWorkoutsApi().addXCapture(XCaptureParameters(image, null, null)) }
            .exceptionOrNull() is IllegalStateException)
    }
}
