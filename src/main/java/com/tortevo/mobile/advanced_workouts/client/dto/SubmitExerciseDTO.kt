/*
 * Jackson-mapped exercise submission: the exerciseCode plus attribute values, which may be null.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

data class SubmitExerciseDTO(
        @JsonProperty("exerciseCode")
        val exerciseCode: String,
        @JsonProperty("attributes")
        val attributes: IAttributesValue?
)
