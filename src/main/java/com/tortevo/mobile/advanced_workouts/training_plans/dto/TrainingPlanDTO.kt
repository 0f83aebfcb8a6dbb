/*
 * Maps a training plan's JSON to its code, label and exercises, and ignores unknown fields. Each
 * exercise's attributeValues is read by AttributeValuesDeserializer into an IAttributesValue.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.tortevo.mobile.advanced_workouts.training_plans.deserializer.AttributeValuesDeserializer

/**
 * A training plan and the exercises in it, each with the values to do it with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrainingPlanDTO(
        @JsonProperty("code")
        val code: String,
        @JsonProperty("label")
        val label: String? = null,
        @JsonProperty("exercises")
        val exercises: List<TrainingPlanExerciseDTO> = emptyList()
)

/**
 * exerciseCode is a non-null String, while attributeValues may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrainingPlanExerciseDTO(
        @JsonProperty("exerciseCode")
        val exerciseCode: String,
        @JsonProperty("attributeValues")
        @JsonDeserialize(using = AttributeValuesDeserializer::class)
        val attributeValues: IAttributesValue? = null
)
