/*
 * Jackson-mapped attribute with a unit and a Double value. attributeStringValue uses Kotlin's
 * toString, so 3.0 reads "3.0" and 2.5 reads "2.5".
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class DoubleValueAttributeDTO(@JsonProperty("unit")
                                   val unit: String,
                                   @JsonProperty("value")
                                   val value: Double) : IValueAttributeDTO {
    override val attributeStringValue get() = value.toString()
    override val attributeUnit get() = unit
}
