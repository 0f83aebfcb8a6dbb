/*
 * Wraps the workouts service as blocking HTTP calls made for the signed-in exerciser. Each method
 * builds a Call on the authorizable OkHttpClient, asks for JSON, attaches the credentials and
 * fills a path template with the credentials' uuid, followed by any plan, workout or exercise
 * codes. Read methods then verify the response and map its body with objectMapper, sometimes after
 * first extracting one named array from the returned JSON object. Write methods send a DTO
 * serialized by the same mapper and return the raw response body. The device language becomes the
 * languageCode query parameter on every GET, and getSummary also sends a measurement system
 * derived from the credentials.
 */
package com.tortevo.mobile.advanced_workouts.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.base.Joiner
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO
import com.tortevo.mobile.advanced_workouts.history.stats.model.AdvancedWorkoutsHistorySummary
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.workouts.task.request.XCaptureParameters
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Credentials are nullable and are used through a safe call everywhere except addXCapture, which
 * checks them first.
 */
class AdvancedWorkoutsClient(
    private val credentials: UserCredentials?,
    val objectMapper: ObjectMapper,
    @AuthorizableHttpClient val authorizableHttpClient: OkHttpClient,
    private val localizationUseCase: ILocalisationUseCase
) : AdvancedWorkoutsApi {

    /**
     * Each %s in these templates is filled in order by TortevoUrl.withPathParameters, and the
     * first is always the exerciser uuid.
     */
    private val PATH_LIBRARIES = "/workouts/api/exercise-libraries/v2.0/exercisers/%s/exercise-libraries"
    private val PATH_SUBMIT_WORKOUT = "/workouts/api/workouts/v2.0/exercisers/%s/workouts"
    private val PATH_TRAINING_PLANS = "/workouts/api/workout-plans/v2.0/exercisers/%s/available-plans"
    private val PATH_CREATE_TRAINING_PLAN = "/workouts/api/workout-plans/v2.0/exercisers/%s/personal-plans"
    private val PATH_HISTORY_FILTERS = "/workouts/api/workouts/v2.0/exercisers/%s/exercise-filters"
    /**
     * Identical to PATH_DELETE_TRAINING_PLAN; the two requests differ only in the HTTP verb (PUT
     * versus DELETE).
     */
    private val PATH_UPDATE_TRAINING_PLAN = "/workouts/api/workout-plans/v2.0/exercisers/%s/plans/%s"
    private val PATH_DELETE_TRAINING_PLAN = "/workouts/api/workout-plans/v2.0/exercisers/%s/plans/%s"
    private val PATH_WORKOUTS_HISTORY = "/workouts/api/workouts/v2.0/exercisers/%s/workouts"

    /**
     * The trailing notes list query parameters that getSummary sends. It also adds languageCode,
     * firstDayOfWeek and the optional source and categories parameters.
     */
    private val PATH_WEEKLY_SUMMARY =
        "/workouts/api/workouts-summary/v2.0/exercisers/%s/weekly-summary" //system, shift, locale
    private val PATH_MONTHLY_SUMMARY =
        "/workouts/api/workouts-summary/v2.0/exercisers/%s/monthly-summary" //system, shift, locale
    private val PATH_YEARLY_SUMMARY =
        "/workouts/api/workouts-summary/v2.0/exercisers/%s/yearly-summary" //system, shift, locale

    // /workouts/api/workouts/v2.0/exercisers/{exerciserCode}/workouts/{workoutCode}/exercises/{userExerciseCode}
    private val PATH_DELETE_HISTORY_ITEM =
        "/workouts/api/workouts/v2.0/exercisers/%s/workouts/%s/exercises/%s"
    /**
     * Same template as PATH_DELETE_HISTORY_ITEM; updateExercise uses it with PUT and
     * deleteExerciseFromHistory uses the delete template with DELETE.
     */
    private val PATH_UPDATE_HISTORY_ITEM =
        "/workouts/api/workouts/v2.0/exercisers/%s/workouts/%s/exercises/%s"

    // {base}/np/exerciser/{exerciserCode}/workout/xcapture
    private val PATH_XCAPTURE = "%s/exerciser/%s/workout/xcapture"

    /**
     * Fetches the libraries for the current language. The response is a JSON object whose
     * "libraries" array is pulled out, turned back into a string and parsed as a list. A body
     * without that key makes getJSONArray throw a JSONException.
     */
    override fun getExerciseLibraries(): List<LibraryDTO> {
        return Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_LIBRARIES, credentials?.uuid))
            .param("languageCode", localizationUseCase.locale.language)
            .executeGet()
            .verify()
            .let {
                // The anonymous TypeReference keeps the element type LibraryDTO at runtime, so
                // Jackson builds DTOs instead of generic maps.
                objectMapper.readValue<List<LibraryDTO>>(
                    JSONObject(it.body).getJSONArray("libraries").toString(),
                    object : TypeReference<List<LibraryDTO>>() {}
                )
            }
    }

    /**
     * Posts the workout serialized as JSON and returns the response body text as received. No
     * verify step or mapping is applied here.
     */
    @Throws(IOException::class)
    override fun submitWorkout(workout: SubmitWorkoutDTO): String =
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_SUBMIT_WORKOUT, credentials?.uuid))
            .body(
                RequestBody.create(
                    MediaType.parse("application/json"),
                    objectMapper.writeValueAsString(workout)
                )
            )
            .executePost()
            .body


    /**
     * Same flow as getExerciseLibraries, but the list is read from the "workoutPlans" array.
     */
    override fun getTrainingPlans(): List<TrainingPlanDTO> {
        return Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_TRAINING_PLANS, credentials?.uuid))
            .param("languageCode", localizationUseCase.locale.language)
            .executeGet()
            .verify()
            .let {
                objectMapper.readValue<List<TrainingPlanDTO>>(
                    JSONObject(it.body).getJSONArray("workoutPlans").toString(),
                    object : TypeReference<List<TrainingPlanDTO>>() {}
                )
            }
    }

    /**
     * Pages through history: createdBefore and page are passed through unchanged as query
     * parameters, and the list comes from the "workouts" array of the response.
     */
    override fun getWorkoutsHistory(createdBefore: String, page: Int): List<WorkoutHistoryDTO> {
        return Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_WORKOUTS_HISTORY, credentials?.uuid))
            .param("createdBefore", createdBefore)
            .param("page", page)
            .param("languageCode", localizationUseCase.locale.language)
            .executeGet()
            .verify()
            .let {
                objectMapper.readValue<List<WorkoutHistoryDTO>>(
                    JSONObject(it.body)
                        .getJSONArray("workouts").toString(),
                    object : TypeReference<List<WorkoutHistoryDTO>>() {}
                )
            }
    }

    /**
     * Creates a personal plan by POST. The response body is returned unparsed, so callers get
     * whatever the server sends back.
     */
    @Throws(IOException::class)
    override fun createTrainingPlan(trainingPlanWithExercises: SubmitTrainingPlanDTO): String =
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(
                TortevoUrl.withPathParameters(
                    PATH_CREATE_TRAINING_PLAN,
                    credentials?.uuid
                )
            )
            .body(
                RequestBody.create(
                    MediaType.parse("application/json"),
                    objectMapper.writeValueAsString(trainingPlanWithExercises)
                )
            )
            .executePost()
            .body

    /**
     * Sends the full plan by PUT. trainingPlanCode fills the second %s after the uuid, so the
     * argument order in withPathParameters must match the template.
     */
    @Throws(IOException::class)
    override fun updateTrainingPlan(
        trainingPlanWithExercises: SubmitTrainingPlanDTO,
        trainingPlanCode: String
    ): String =
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(
                TortevoUrl.withPathParameters(
                    PATH_UPDATE_TRAINING_PLAN,
                    credentials?.uuid, trainingPlanCode
                )
            )
            .body(
                RequestBody.create(
                    MediaType.parse("application/json"),
                    objectMapper.writeValueAsString(trainingPlanWithExercises)
                )
            )
            .executePut()
            .body


    /**
     * PUTs the edited exercise to a history entry. workoutCode fills the second slot and
     * exerciseCode the third, for example uuid, "w1", "e7" gives .../workouts/w1/exercises/e7.
     */
    @Throws(IOException::class)
    override fun updateExercise(
        exercise: SubmitExerciseDTO,
        workoutCode: String,
        exerciseCode: String
    ): String =
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(
                TortevoUrl.withPathParameters(
                    PATH_UPDATE_HISTORY_ITEM,
                    credentials?.uuid, workoutCode, exerciseCode
                )
            )
            .body(
                RequestBody.create(
                    MediaType.parse("application/json"),
                    objectMapper.writeValueAsString(exercise)
                )
            )
            .executePut()
            .body


    /**
     * Deletes one exercise from a logged workout. The response is neither verified nor read, and
     * nothing is returned.
     */
    @Throws(IOException::class)
    override fun deleteExerciseFromHistory(workoutCode: String, exerciseCode: String) {
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(
                TortevoUrl.withPathParameters(
                    PATH_DELETE_HISTORY_ITEM,
                    credentials?.uuid, workoutCode, exerciseCode
                )
            )
            .executeDelete()
    }

    /**
     * Deletes a plan by code. As with history deletion, the response is ignored.
     */
    override fun deleteTrainingPlan(trainingPlanCode: String) {
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(
                TortevoUrl.withPathParameters(
                    PATH_DELETE_TRAINING_PLAN,
                    credentials?.uuid, trainingPlanCode
                )
            )
            .executeDelete()
    }

    /**
     * Unlike the list calls, the whole response body maps straight to
     * AdvancedWorkoutsHistoryFilters, with no envelope array extracted.
     */
    override fun getHistoryFilters(): AdvancedWorkoutsHistoryFilters {
        return Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_HISTORY_FILTERS, credentials?.uuid))
            .param("languageCode", localizationUseCase.locale.language)
            .executeGet()
            .verify()
            .let {
                objectMapper.readValue<AdvancedWorkoutsHistoryFilters>(
                    it.body,
                    object : TypeReference<AdvancedWorkoutsHistoryFilters>() {}
                )
            }
    }


    /**
     * Builds a summary request from the period type, an offset shift, locale and the user's
     * current filter selection, then maps the whole body to AdvancedWorkoutsHistorySummary.
     */
    override fun getSummary(
        type: Int,
        shift: Int,
        locale: String,
        filters: AdvancedWorkoutsHistoryFilters,
        firstDayOfWeek: String
    ): AdvancedWorkoutsHistorySummary {
        // Type 1 selects monthly and 2 yearly. Every other value, including 0 or negative numbers,
        // falls back to weekly.
        val endpoint = when (type) {
            1 -> PATH_MONTHLY_SUMMARY
            2 -> PATH_YEARLY_SUMMARY
            else -> PATH_WEEKLY_SUMMARY
        }
        // The request is kept unexecuted in a variable so the optional filter parameters below can
        // be appended before it is sent.
        val call = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(endpoint, credentials?.uuid))
            .param("system", getMeasurementSystem())
            .param("shift", shift)
            .param("locale", locale)
            .param("languageCode", localizationUseCase.locale.language)
            .param("firstDayOfWeek", firstDayOfWeek)

        //filter by source
        filters.sources
            .firstOrNull { it.isSelected }
            ?.let {
                // Only the first selected source is sent. If none is selected, the source
                // parameter is omitted entirely.
                call.param("source", it.code)
            }
        //filter by categories
        filters.categories.filter { it.isSelected }.let {
            // Selected category codes are sent as one comma-joined value, for example codes "run"
            // and "bike" give categories=run,bike. An empty selection sends no categories
            // parameter.
            if (it.isNotEmpty()) {
                call.param("categories", Joiner.on(",").join(it.map { it.code }))
            }
        }

        // Executes only after all parameters are added, so any param appended after this point
        // would not reach the server.
        return call
            .executeGet()
            .verify()
            .let {
                objectMapper.readValue<AdvancedWorkoutsHistorySummary>(
                    it.body,
                    object : TypeReference<AdvancedWorkoutsHistorySummary>() {}
                )
            }
    }

    @Throws(TortevoException::class, IOException::class)
    override fun addXCapture(xCaptureParameters: XCaptureParameters): Boolean {
        // Throws IllegalStateException when credentials are null and smart-casts them, so
        // credentials.uuid below needs no safe call.
        checkNotNull(credentials)
        // This URL is built with String.format instead of withPathParameters: the base from
        // TortevoUrl.getBase plus "/np" fills the first slot, and the uuid fills the second.
        val url = String.format(
            PATH_XCAPTURE,
            "${TortevoUrl.getBase()}/np", credentials.uuid
        )
        // The request body comes ready-made from XCaptureParameters instead of being serialized by
        // objectMapper here.
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(url)
            .body(xCaptureParameters.requestBody)
            .executePost()
            .verify()
        // Returns the response's isSuccess flag as produced after verify.
        return response.isSuccess
    }

    /**
     * Returns "imperial" only when measurementUnit equals MEASURE_IMPERIAL. Null credentials or
     * any other unit yield "metrics".
     */
    private fun getMeasurementSystem(): String {
        return if (credentials?.measurementUnit == UserProfileMetrics.MEASURE_IMPERIAL) {
            "imperial"
        } else {
            "metrics"
        }
    }
}
