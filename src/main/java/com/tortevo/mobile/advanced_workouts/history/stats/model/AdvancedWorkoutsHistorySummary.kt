package com.tortevo.mobile.advanced_workouts.history.stats.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The member's totals for one week, month or year.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdvancedWorkoutsHistorySummary(
        @JsonProperty("exercises")
        val exercises: Int = 0,
        @JsonProperty("duration")
        val duration: Int = 0,
        @JsonProperty("distance")
        val distance: Double = 0.0,
        @JsonProperty("calories")
        val calories: Int = 0
)
