package com.tortevo.mobile.advanced_workouts.list.model.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An exercise library of the club, with its exercises.
 */
data class LibraryDTO(
    @JsonProperty("code")
    val code: String,
    @JsonProperty("label")
    val label: String? = null,
    @JsonProperty("exercises")
    val exercises: List<ExerciseDTO> = emptyList()
)
