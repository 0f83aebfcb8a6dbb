/*
 * Jackson maps the server's filter lists into these classes and skips unknown fields; both classes
 * are Serializable. charts defaults to null rather than empty, and the filters presenter takes
 * null to mean that no chart choices have been filled in yet.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The filters of the workout history: exercise categories and sources from the server, and the chart choices that
 * the app adds itself.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdvancedWorkoutsHistoryFilters(
        @JsonProperty("categories")
        val categories: List<HistoryFiltersItem> = emptyList(),
        @JsonProperty("sources")
        val sources: List<HistoryFiltersItem> = emptyList(),
        @JsonProperty("charts")
        val charts: List<HistoryFiltersItem>? = null
) : Serializable {

    companion object {
        const val FILTER_EXERCISES = "exercises"
        const val FILTER_DURATION = "duration"
        const val FILTER_DISTANCE = "distance"
        const val FILTER_CALORIES = "calories"
    }
}

/**
 * isSelected is a var and defaults to false when the JSON has no such field. The filters presenter
 * never sets it; it replaces items with copies instead.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HistoryFiltersItem(
        @JsonProperty("code")
        val code: String,
        @JsonProperty("label")
        val label: String,
        @JsonProperty("isSelected")
        var isSelected: Boolean = false
) : Serializable
