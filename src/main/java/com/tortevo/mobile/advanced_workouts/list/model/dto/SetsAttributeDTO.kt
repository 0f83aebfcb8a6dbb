/*
 * Holds a sets attribute together with the element type each set repeats and an optional size
 * configuration, and parcels both by hand. copy() copies the configuration and passes the element
 * through its own copy. In the parcel a presence flag precedes the configuration, which is written
 * inline and read back through its CREATOR, while the element type goes through writeParcelable
 * with its class name. SetsSizeConfigurationDTO keeps minSize as a plain int and the optional
 * maxSize as a boxed value.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Repeated sets of one element (a simple attribute, union or bucket); configuration gives how many at least.
 */
@SuppressLint("ParcelCreator")
data class SetsAttributeDTO(
    @JsonProperty("code")
    val code: String,
    @JsonProperty("type")
    val type: String = "sets",
    @JsonProperty("label")
    val label: String? = null,
    @JsonProperty("configuration")
    val configuration: SetsSizeConfigurationDTO? = null,
    @JsonProperty("elementType")
    var elementType: AttributeDTO
) : AttributeDTO() {

    override fun copy(): SetsAttributeDTO =
        copy(configuration = configuration?.copy(), elementType = elementType.copy())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(type)
        dest.writeString(label)
        // Writes 1 followed by the configuration's fields, or 0 and nothing, so the reader knows
        // whether to call createFromParcel.
        dest.writeInt(if (configuration != null) 1 else 0)
        configuration?.writeToParcel(dest, 0)
        dest.writeParcelable(elementType, flags)
    }

    companion object CREATOR : Parcelable.Creator<SetsAttributeDTO> {
        override fun createFromParcel(parcel: Parcel): SetsAttributeDTO {
            return SetsAttributeDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) SetsSizeConfigurationDTO.CREATOR.createFromParcel(parcel) else null,
                parcel.readParcelable(SetsAttributeDTO::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SetsAttributeDTO?> = arrayOfNulls(size)
    }
}

@SuppressLint("ParcelCreator")
data class SetsSizeConfigurationDTO(
    @JsonProperty("minSize")
    val minSize: Int,
    @JsonProperty("maxSize")
    val maxSize: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minSize)
        // writeValue keeps null apart from numbers; readValue returns null or a boxed Int, e.g. 5
        // comes back as 5.
        dest.writeValue(maxSize)
    }

    companion object CREATOR : Parcelable.Creator<SetsSizeConfigurationDTO> {
        override fun createFromParcel(parcel: Parcel) =
            SetsSizeConfigurationDTO(parcel.readInt(), parcel.readValue(Int::class.java.classLoader) as Int?)

        override fun newArray(size: Int): Array<SetsSizeConfigurationDTO?> = arrayOfNulls(size)
    }
}
