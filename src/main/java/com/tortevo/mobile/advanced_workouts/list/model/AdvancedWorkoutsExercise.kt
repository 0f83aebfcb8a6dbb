/*
 * Parcels an exercise by hand: writeToParcel and createFromParcel must handle the same fields in
 * the same order, code, label, icon, attributes, calories, then the checked flag as an int. The
 * attributes go through writeList, so each element is written as a Parcelable with its class name
 * and rebuilt through the class loader passed to readArrayList.
 */
package com.tortevo.mobile.advanced_workouts.list.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO

/**
 * An exercise as the member picks, tracks and edits it: its attributes, calories and whether it is checked off.
 */
@SuppressLint("ParcelCreator")
data class AdvancedWorkoutsExercise(
    val code: String,
    val label: String,
    val icon: String? = null,
    val attributes: List<AttributeDTO> = emptyList(),
    val calories: Int = 0,
    var isChecked: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(label)
        dest.writeString(icon)
        dest.writeList(attributes)
        dest.writeInt(calories)
        // Stored as 1 or 0; any nonzero int reads back as true.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AdvancedWorkoutsExercise> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = AdvancedWorkoutsExercise(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readArrayList(AdvancedWorkoutsExercise::class.java.classLoader) as List<AttributeDTO>,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AdvancedWorkoutsExercise?> = arrayOfNulls(size)
    }
}
