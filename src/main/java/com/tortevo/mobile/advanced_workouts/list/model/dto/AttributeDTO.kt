/*
 * Defines the base type for workout attributes, which Jackson deserializes polymorphically by
 * reading a "type" property and picking the subclass registered under that name. A missing or
 * unregistered type name yields EmptyAttributeDTO. Every subclass must be Parcelable and implement
 * copy().
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.tortevo.mobile.advanced_workouts.client.dto.ArrayAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO

/**
 * With visible set to true, the "type" value is also passed to the chosen subclass's deserializer
 * instead of being consumed only for type selection.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = EmptyAttributeDTO::class
)
/**
 * Each name here must match the "type" string exactly, or the entry falls back to
 * EmptyAttributeDTO.
 */
@JsonSubTypes(
    JsonSubTypes.Type(SimpleAttributeDTO::class, name = "simple"),
    JsonSubTypes.Type(SetsAttributeDTO::class, name = "sets"),
    JsonSubTypes.Type(UnionAttributeDTO::class, name = "union"),
    JsonSubTypes.Type(BucketAttributeDTO::class, name = "bucket"),
    JsonSubTypes.Type(ArrayAttributeDTO::class, name = "array"),
    JsonSubTypes.Type(EmptyAttributeDTO::class, name = "empty"),
    JsonSubTypes.Type(HeartRateZonesAttributeDTO::class, name = "heart_rate_zones_attribute"),
    JsonSubTypes.Type(HeartRateHistoryAttributeDTO::class, name = "heart_rate_history_attribute"),
)
abstract class AttributeDTO : Parcelable {
    abstract fun copy(): AttributeDTO
}
