/*
 * A single reading in a heart-rate history, kept as a unit-tagged value.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class HeartRateHistoryValue(
    @JsonProperty("heart_rate")
    val heartRate: IValueAttributeDTO
)
