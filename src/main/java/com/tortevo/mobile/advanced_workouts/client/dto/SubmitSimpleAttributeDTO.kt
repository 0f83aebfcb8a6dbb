/*
 * Collects the optional measurements of one submission into a single JSON object for Jackson.
 * Every field defaults to null and is marked NON_NULL, so unset fields are left out of the output
 * and callers pass only what they have by named argument. Scalar measurements accept any
 * IValueAttributeDTO, while heart rate zones and history take their own DTO types.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

/**
 * For example, SubmitSimpleAttributeDTO(reps = StringValueAttributeDTO("count", "10")) writes only
 * a reps key holding unit and value; implementing IAttributesValue lets it be used wherever that
 * type is expected.
 */
data class SubmitSimpleAttributeDTO(
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("reps")
        val reps: IValueAttributeDTO? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("weight")
        val weight: IValueAttributeDTO? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("duration")
        val duration: IValueAttributeDTO? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("distance")
        val distance: IValueAttributeDTO? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("calories")
        val calories: IValueAttributeDTO? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("average_heart_rate")
        val averageHeartRate: IValueAttributeDTO? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("max_heart_rate")
        val maxHeartRate: IValueAttributeDTO? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("points")
        val points: IValueAttributeDTO? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("points_label")
        val pointsLabel: IValueAttributeDTO? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("heart_rate_in_zones")
        val heartRateZones: HeartRateInZonesDTO? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @JsonProperty("heart_rate_history")
        val heartRateHistory: HeartRateHistoryDTO? = null
) : IAttributesValue
