/*
 * Request body for a workout: only its exercises, serialized by Jackson as "exercises".
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class SubmitWorkoutDTO(
        @JsonProperty("exercises")
        val exercises: List<SubmitExerciseDTO>
)
