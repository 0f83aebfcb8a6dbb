/*
 * Pairs a target heart rate with the list of zones, each giving its bounds and the time spent in
 * it.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class HeartRateInZonesDTO(
    @JsonProperty("target_heart_rate")
    val targetHeartRate: IValueAttributeDTO,
    @JsonProperty("heart_rate_zones")
    val heartRateZones: List<HeartRateZoneValueDTO>
)
