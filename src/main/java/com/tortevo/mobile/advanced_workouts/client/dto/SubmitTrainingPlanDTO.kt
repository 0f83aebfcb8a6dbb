/*
 * Request body for a training plan: a label and its exercises, serialized by Jackson as "label"
 * and "exercises".
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class SubmitTrainingPlanDTO(
        @JsonProperty("label")
        val label: String,
        @JsonProperty("exercises")
        val exercises: List<SubmitExerciseDTO>
)
