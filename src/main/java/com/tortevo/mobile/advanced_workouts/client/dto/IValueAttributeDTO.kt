/*
 * Defines a value with a unit that Jackson deserializes into an int, double or string
 * implementation, chosen by the JSON unit field. Callers read the value and unit through two
 * accessors that Jackson ignores.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The unit string also serves as the type id. EXISTING_PROPERTY adds no extra field on output,
 * visible keeps unit available for the subclass to bind, and a missing or unlisted unit falls back
 * to IntValueAttributeDTO.
 */
@JsonTypeInfo(
    property = "unit",
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = IntValueAttributeDTO::class,
    visible = true,
    include = JsonTypeInfo.As.EXISTING_PROPERTY
)
/**
 * mi, km, kg and lb parse as doubles; m, ft, sec, min and h as ints.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = IntValueAttributeDTO::class, name = "m"),
    JsonSubTypes.Type(value = DoubleValueAttributeDTO::class, name = "mi"),
    JsonSubTypes.Type(value = IntValueAttributeDTO::class, name = "ft"),
    JsonSubTypes.Type(value = DoubleValueAttributeDTO::class, name = "km"),
    JsonSubTypes.Type(value = DoubleValueAttributeDTO::class, name = "kg"),
    JsonSubTypes.Type(value = DoubleValueAttributeDTO::class, name = "lb"),
    JsonSubTypes.Type(value = IntValueAttributeDTO::class, name = "sec"),
    JsonSubTypes.Type(value = IntValueAttributeDTO::class, name = "min"),
    JsonSubTypes.Type(value = IntValueAttributeDTO::class, name = "h"),
    JsonSubTypes.Type(value = StringValueAttributeDTO::class, name = "text"),
)
interface IValueAttributeDTO {

    /**
     * These are derived accessors, so Jackson neither writes them to JSON nor expects them in it.
     */
    @get:JsonIgnore
    val attributeStringValue: String
    @get:JsonIgnore
    val attributeUnit: String

}
