/*
 * Describes one heart-rate zone: its minimum and maximum, the duration spent in it, and a label.
 * Each field is a unit-tagged value.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class HeartRateZoneValueDTO(
    @JsonProperty("heart_rate_zone_min")
    val heartRateZoneMin: IValueAttributeDTO,
    @JsonProperty("heart_rate_zone_max")
    val heartRateZoneMax: IValueAttributeDTO,
    @JsonProperty("duration")
    val duration: IValueAttributeDTO,
    @JsonProperty("label")
    val label: IValueAttributeDTO,
)
