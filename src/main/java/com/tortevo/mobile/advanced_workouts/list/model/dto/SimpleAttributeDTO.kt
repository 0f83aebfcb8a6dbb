/*
 * Holds a simple attribute and parcels it field by field in a fixed order that createFromParcel
 * reads back the same way. The nested display, defaults and configuration are flattened instead of
 * written as Parcelables: display as its inputs string list, defaults as a count followed by
 * unit-code and value pairs, and configuration as a presence flag plus min and max. copy() calls
 * copy on the display, on each default and on the configuration, so the copy gets its own objects
 * for them.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One value of an exercise (reps, weight, distance, ...), with its input settings, defaults and, once filled, its
 * value and unit.
 */
@SuppressLint("ParcelCreator")
data class SimpleAttributeDTO(
    @JsonProperty("id")
    val id: String = "",
    @JsonProperty("code")
    val code: String,
    @JsonProperty("type")
    val type: String = "simple",
    @JsonProperty("label")
    val label: String? = null,
    @JsonProperty("display")
    val display: DisplayDTO? = null,
    @JsonProperty("defaults")
    val defaults: List<DefaultsDTO>? = null,
    @JsonProperty("value")
    val value: String? = null,
    @JsonProperty("unit")
    val unit: String? = null,
    @JsonProperty("configuration")
    val configuration: IntegerConfigurationDTO? = null
) : AttributeDTO() {

    override fun copy(): SimpleAttributeDTO = copy(
        display = display?.copy(),
        defaults = defaults?.map { it.copy() },
        configuration = configuration?.copy()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(code)
        dest.writeString(type)
        dest.writeString(label)
        // A null display writes a null list, which createStringArrayList returns as null, so no
        // DisplayDTO is built.
        dest.writeStringList(display?.inputs)
        // -1 marks null defaults and 0 an empty list; e.g. two defaults write 2 and then four
        // strings.
        dest.writeInt(defaults?.size ?: -1)
        defaults?.forEach {
            dest.writeString(it.unitCode)
            dest.writeString(it.value)
        }
        dest.writeString(value)
        dest.writeString(unit)
        // Writes 1 followed by min and max, or 0 alone; the reader checks the flag before reading
        // the two ints.
        dest.writeInt(if (configuration != null) 1 else 0)
        configuration?.let {
            dest.writeInt(it.min)
            dest.writeInt(it.max)
        }
    }

    companion object CREATOR : Parcelable.Creator<SimpleAttributeDTO> {
        override fun createFromParcel(parcel: Parcel): SimpleAttributeDTO {
            return SimpleAttributeDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()?.let { DisplayDTO(it) },
                parcel.readInt().let { size -> if (size < 0) null else List(size) { DefaultsDTO(parcel.readString(), parcel.readString()) } },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) IntegerConfigurationDTO(parcel.readInt(), parcel.readInt()) else null
            )
        }

        override fun newArray(size: Int): Array<SimpleAttributeDTO?> = arrayOfNulls(size)
    }
}

/**
 * The input fields an attribute is entered with, e.g. duration as h, min and sec.
 */
data class DisplayDTO(
    @JsonProperty("inputs")
    val inputs: List<String>
)

data class IntegerConfigurationDTO(
    @JsonProperty("min")
    val min: Int,
    @JsonProperty("max")
    val max: Int
)
