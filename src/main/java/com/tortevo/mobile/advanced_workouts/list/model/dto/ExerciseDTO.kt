package com.tortevo.mobile.advanced_workouts.list.model.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants

// Keeps sets, the known simple metrics and the heart-rate bucket; drops everything else.
fun ArrayList<AttributeDTO>.filterUnknownRootAttributes(): ArrayList<AttributeDTO> {
    // Builds a new ArrayList in the original order. The receiver itself is left unchanged.
    return ArrayList(filter {
        (it is SetsAttributeDTO)
                || ((it is SimpleAttributeDTO) && listOf(
                WorkoutConstants.DISTANCE,
                WorkoutConstants.DURATION,
                WorkoutConstants.CALORIES,
                WorkoutConstants.WEIGHT
            ).contains(it.code))
                || (it is BucketAttributeDTO && it.code == "hrm_data")
    })
}

/**
 * An exercise of a library and the attributes it is recorded with.
 */
data class ExerciseDTO(
    @JsonProperty("code")
    val code: String,
    @JsonProperty("label")
    val label: String,
    @JsonProperty("icon")
    val icon: String? = null,
    @JsonProperty("categoryCode")
    val categoryCode: String? = null,
    @JsonProperty("categoryLabel")
    val categoryLabel: String? = null,
    @JsonProperty("attributes")
    val attributes: List<AttributeDTO> = emptyList()
)
