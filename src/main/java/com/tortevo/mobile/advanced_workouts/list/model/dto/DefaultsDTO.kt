/*
 * Picks the display string for an attribute code from a list of per-unit defaults by matching
 * unitCode, choosing metric or imperial units for distance and weight. DefaultsDTO holds one
 * nullable unit code and raw value.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.core.extensions.toIntegerString

/**
 * find returns the first matching entry, so later duplicates are ignored. Unknown codes give "".
 * When no entry matches, the duration codes give "0" but every other code gives "".
 */
fun List<DefaultsDTO>.getDefaultByCode(code: String, isMetric: Boolean): String {
    return when(code) {
        "calories" -> this.find { it.unitCode == "ccal" }?.value?.toString()?.toIntegerString().orEmpty()
        "distance" -> {
            if (isMetric) {
                // Km is preferred, and m is used when there is no km entry or its value is null or
                // "". For example, [m=500] yields "500".
                this.find { it.unitCode == "km" }?.value?.toString().orEmpty().ifEmpty { this.find { it.unitCode == "m" }?.value?.toString().orEmpty() }.toString()
            } else {
                // Mi is tried first, then ft, with the same fallback rule as the metric branch.
                this.find { it.unitCode == "mi" }?.value?.toString().orEmpty().ifEmpty { this.find { it.unitCode == "ft" }?.value?.toString().orEmpty() }.toString()
            }
        }
        "weight" -> {
            if (isMetric) {
                this.find { it.unitCode == "kg" }?.value?.toString().orEmpty()
            } else {
                this.find { it.unitCode == "lb" }?.value?.toString().orEmpty()
            }
        }
        "duration" -> this.find { it.unitCode == "sec" }?.value?.toString()?.toIntegerString() ?: "0"
        "duration_sec" -> this.find { it.unitCode == "sec" }?.value?.toString()?.toIntegerString() ?: "0"
        "duration_h" -> this.find { it.unitCode == "h" }?.value?.toString()?.toIntegerString() ?: "0"
        "duration_min" -> this.find { it.unitCode == "min" }?.value?.toString()?.toIntegerString() ?: "0"
        "reps" -> this.find { it.unitCode == "unit" }?.value?.toString()?.toIntegerString().orEmpty()

        // Both heart-rate codes read the same b_per_min entry.
        WorkoutConstants.AVERAGE_HEART_RATE -> this.find { it.unitCode == "b_per_min" }?.value?.toString()?.toIntegerString().orEmpty()
        WorkoutConstants.MAX_HEART_RATE -> this.find { it.unitCode == "b_per_min" }?.value?.toString()?.toIntegerString().orEmpty()

        // Reads the same "unit" entry as POINTS, but returns the raw value without
        // toIntegerString.
        WorkoutConstants.POINTS_LABEL -> this.find { it.unitCode == "unit" }?.value?.toString().orEmpty()
        WorkoutConstants.POINTS -> this.find { it.unitCode == "unit" }?.value?.toString()?.toIntegerString().orEmpty()
        else -> ""
    }
}

/**
 * A default value of an attribute in one unit.
 */
data class DefaultsDTO(
    @JsonProperty("unitCode")
    val unitCode: String?,
    @JsonProperty("value")
    var value: String?
)
