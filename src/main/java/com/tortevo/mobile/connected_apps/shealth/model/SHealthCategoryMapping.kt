package com.tortevo.mobile.connected_apps.shealth.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Which S Health exercise type a workout category is written as.
 */
data class SHealthCategoryMapping(
    @JsonProperty("category")
    val category: String,

    @JsonProperty("exercise_type")
    val exerciseType: Int
)
