/*
 * Jackson-mapped attribute with a unit and an Int value. attributeStringValue is the plain
 * decimal, so 12 reads "12".
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class IntValueAttributeDTO(@JsonProperty("unit")
                                val unit: String,
                                @JsonProperty("value")
                                val value: Int) : IValueAttributeDTO {
    override val attributeStringValue get() = value.toString()
    override val attributeUnit get() = unit
}
