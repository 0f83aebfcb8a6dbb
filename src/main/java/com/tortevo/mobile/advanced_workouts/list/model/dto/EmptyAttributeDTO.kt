/*
 * Keeps only an attribute's type, which may be null, and parcels that single string. copy()
 * returns a new instance with the same type, as there is nothing nested to copy deeper.
 * writeToParcel and createFromParcel handle the one field, and a null type survives the round
 * trip.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An attribute of a type this app does not know; only its type is kept.
 */
@SuppressLint("ParcelCreator")
data class EmptyAttributeDTO(
    @JsonProperty("type")
    val type: String? = null
) : AttributeDTO() {

    override fun copy(): EmptyAttributeDTO = copy(type = type)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<EmptyAttributeDTO> {
        override fun createFromParcel(parcel: Parcel) = EmptyAttributeDTO(parcel.readString())

        override fun newArray(size: Int): Array<EmptyAttributeDTO?> = arrayOfNulls(size)
    }
}
