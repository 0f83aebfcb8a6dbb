/*
 * Holds alternatives, of which selectedPosition picks one, and parcels them in the order id, type,
 * label, alternatives, position. copy() passes each alternative through its own copy, while
 * selectedPosition carries over as it is. The alternatives go through writeList, so a null list
 * stays null and each element is rebuilt from its own class name.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Alternatives of which one is entered; selectedPosition is the chosen one.
 */
@SuppressLint("ParcelCreator")
data class UnionAttributeDTO(
    @JsonProperty("id")
    val id: String = "",
    @JsonProperty("type")
    val attributeType: String = "union",
    @JsonProperty("label")
    val label: String? = null,
    @JsonProperty("allowedTypes")
    var allowedTypes: List<AttributeDTO>? = null,
    @JsonProperty("selectedPosition")
    var selectedPosition: Int = 0
) : AttributeDTO() {

    /**
     * Example: a union at position 1 with two alternatives copies to position 1 and two freshly
     * copied alternatives.
     */
    override fun copy(): UnionAttributeDTO = copy(allowedTypes = allowedTypes?.map { it.copy() })

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(attributeType)
        dest.writeString(label)
        dest.writeList(allowedTypes)
        dest.writeInt(selectedPosition)
    }

    companion object CREATOR : Parcelable.Creator<UnionAttributeDTO> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = UnionAttributeDTO(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readArrayList(UnionAttributeDTO::class.java.classLoader) as List<AttributeDTO>?,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<UnionAttributeDTO?> = arrayOfNulls(size)
    }
}
