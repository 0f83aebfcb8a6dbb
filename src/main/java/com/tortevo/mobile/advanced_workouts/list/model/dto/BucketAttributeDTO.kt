/*
 * Holds a bucket attribute whose nested attributes are deep-copied and parcelled with it. copy()
 * maps each nested element through its own copy, so the copy gets a new list instead of sharing
 * the original one as the generated data class copy would. The parcel order is code, type, label,
 * then the nested list.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Attributes entered together, e.g. the heart-rate data of an exercise ("hrm_data").
 */
@SuppressLint("ParcelCreator")
data class BucketAttributeDTO(
    @JsonProperty("code")
    val code: String,
    @JsonProperty("type")
    val type: String = "bucket",
    @JsonProperty("label")
    val label: String? = null,
    @JsonProperty("nestedElements")
    var nestedElements: List<AttributeDTO>? = null
) : AttributeDTO() {

    override fun copy(): BucketAttributeDTO = copy(nestedElements = nestedElements?.map { it.copy() })

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(type)
        dest.writeString(label)
        // writeList of null writes a -1 length, so readArrayList gives null back and a missing
        // list stays missing.
        dest.writeList(nestedElements)
    }

    companion object CREATOR : Parcelable.Creator<BucketAttributeDTO> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = BucketAttributeDTO(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readArrayList(BucketAttributeDTO::class.java.classLoader) as List<AttributeDTO>?
        )

        override fun newArray(size: Int): Array<BucketAttributeDTO?> = arrayOfNulls(size)
    }
}
