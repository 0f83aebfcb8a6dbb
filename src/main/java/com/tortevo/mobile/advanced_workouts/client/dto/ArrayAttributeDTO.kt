/*
 * Models a list-valued attribute whose elements are described by another AttributeDTO, with an
 * optional sets-size configuration. Jackson fills it from JSON, and copy() builds a new instance.
 * writeToParcel and CREATOR.createFromParcel move it between Android components, so both must
 * handle the fields in the same order.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsSizeConfigurationDTO

@SuppressLint("ParcelCreator")
data class ArrayAttributeDTO(
    @JsonProperty("code")
    val code: String,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("label")
    val label: String,
    @JsonProperty("required")
    val required: Boolean,
    @JsonProperty("configuration")
    var configuration: SetsSizeConfigurationDTO?,
    @JsonProperty("elementType")
    var elementType: AttributeDTO,
) : AttributeDTO() {

    /**
     * Calls copy() on the nested configuration and element type instead of passing the same
     * references to the new instance.
     */
    override fun copy(): ArrayAttributeDTO {
        return ArrayAttributeDTO(
            code = code,
            type = type,
            label = label,
            required = required,
            configuration = configuration?.copy(),
            elementType = elementType.copy()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(type)
        dest.writeString(label)
        // Required is sent as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (required) 1 else 0)
        // Presence flag followed by the optional configuration
        if (configuration != null) {
            dest.writeInt(1)
            // Written inline without a class name, so the reader calls
            // SetsSizeConfigurationDTO.CREATOR directly once it sees the flag.
            configuration?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // writeParcelable records the concrete class, so the reader can rebuild whichever
        // AttributeDTO subtype the element is.
        dest.writeParcelable(elementType, flags)
    }

    companion object CREATOR : Parcelable.Creator<ArrayAttributeDTO> {
        override fun createFromParcel(parcel: Parcel): ArrayAttributeDTO {
            // Reads follow the write order exactly. A null string or a missing element type throws
            // at the !! operator.
            return ArrayAttributeDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) SetsSizeConfigurationDTO.CREATOR.createFromParcel(parcel) else null,
                parcel.readParcelable(ArrayAttributeDTO::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ArrayAttributeDTO?> {
            return arrayOfNulls(size)
        }
    }

}
