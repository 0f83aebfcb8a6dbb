/*
 * Holds a heart-rate series: the value under JSON key "time_increment" plus a list of sampled
 * readings.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class HeartRateHistoryDTO(
    @JsonProperty("time_increment")
    val targetHeartRate: IValueAttributeDTO,
    @JsonProperty("heart_rate_history_values")
    val heartRateHistory: List<HeartRateHistoryValue>
)
