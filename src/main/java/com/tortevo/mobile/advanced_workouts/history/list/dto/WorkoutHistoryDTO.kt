/*
 * Defines the JSON shapes for one history workout and its exercises. Unknown fields are ignored.
 * Missing optional fields fall back to null or an empty list, while each code is non-null with no
 * default.
 */
package com.tortevo.mobile.advanced_workouts.history.list.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO

/**
 * One workout of the member's history with the exercises done in it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WorkoutHistoryDTO(
        @JsonProperty("code")
        val code: String,
        @JsonProperty("createdAt")
        val createdAt: String? = null,
        @JsonProperty("exercises")
        val exercises: List<WorkoutHistoryExerciseDTO> = emptyList()
)

/**
 * The list use case copies each exercise's code into the row's uniqueCode, and later uses it to
 * find the workout that holds the exercise.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WorkoutHistoryExerciseDTO(
        @JsonProperty("code")
        val code: String,
        @JsonProperty("label")
        val label: String? = null,
        @JsonProperty("sourceCode")
        val sourceCode: String? = null,
        @JsonProperty("categoryCode")
        val categoryCode: String? = null,
        @JsonProperty("categoryLabel")
        val categoryLabel: String? = null,
        @JsonProperty("attributes")
        val attributes: List<AttributeDTO> = emptyList()
)
