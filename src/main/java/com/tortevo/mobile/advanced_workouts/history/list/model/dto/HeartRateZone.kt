/*
 * Holds one heart-rate zone as four strings and writes them to a Parcel. The Parcel constructor
 * reads them back in the same order, so reordering one side means changing the other.
 */
package com.tortevo.mobile.advanced_workouts.history.list.model.dto

import android.os.Parcel
import android.os.Parcelable

data class HeartRateZone (
				 val label : String,
				 val duration : String,
				 val heartRateZoneMin : String,
				 val heartRateZoneMax : String)
	: Parcelable
{
	override fun describeContents() : Int = 0

	override fun writeToParcel(dest : Parcel, flags : Int) {
		with(dest) {
			writeString(label)
			writeString(duration)
			writeString(heartRateZoneMin)
			writeString(heartRateZoneMax)
		}
	}

	companion object CREATOR : Parcelable.Creator<HeartRateZone>
	{
		override fun createFromParcel(source : Parcel) = HeartRateZone(source)

		override fun newArray(size : Int) : Array<HeartRateZone?> = arrayOfNulls(size)
	}

	// The !! on each read throws if a null string was stored.
	constructor(source : Parcel) : this(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
}
