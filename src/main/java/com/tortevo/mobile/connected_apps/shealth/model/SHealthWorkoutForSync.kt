/*
 * Holds one workout's sync record, with Jackson reading each field from the JSON key in its
 * annotation. The start date is a Long and the sync state is kept as a plain string.
 */
package com.tortevo.mobile.connected_apps.shealth.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.model.StoredModel

data class SHealthWorkoutForSync(
    @JsonProperty("_id")
    val _id: Int,

    @JsonProperty("workout_id")
    val workout_id: Int,

    @JsonProperty("workout_start_date")
    val workout_start_date: Long,

    @JsonProperty("sync_state")
    val sync_state: String
) : StoredModel<Int> {
    /**
     * The stored-model key is workout_id rather than _id.
     */
    override val id: Int
        get() = workout_id
}
