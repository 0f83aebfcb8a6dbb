/*
 * Carries a unit and a string value under the JSON keys "unit" and "value", exposed through
 * IValueAttributeDTO.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class StringValueAttributeDTO(@JsonProperty("unit")
                                   val unit: String,
                                   @JsonProperty("value")
                                   val value: String) : IValueAttributeDTO {
    /**
     * Ignored so Jackson does not also write unit and value under the getter names.
     */
    @get:JsonIgnore
    override val attributeUnit get() = unit

    @get:JsonIgnore
    override val attributeStringValue get() = value
}
