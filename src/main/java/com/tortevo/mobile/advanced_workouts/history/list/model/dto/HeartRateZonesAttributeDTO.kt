/*
 * Holds a heart-rate zones attribute that is built from JSON, with a zones list of nested
 * HeartRateZone items, and writes it to a Parcel by hand. writeToParcel writes three strings, a
 * presence flag, a count, and then each zone, and the Parcel constructor reads them back in
 * exactly that order.
 */
package com.tortevo.mobile.advanced_workouts.history.list.model.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO

@SuppressLint("ParcelCreator")
data class HeartRateZonesAttributeDTO (
										@param:JsonProperty("targetHeartRate")
										val targetHeartRate : String,
										@param:JsonProperty("label")
										val label : String,
										@param:JsonProperty("type")
										val type : String = "heart_rate_zones_attribute",
										@param:JsonProperty("zones")
										var nestedElements : List<HeartRateZone>?) :
		AttributeDTO()
{
	override fun copy() : HeartRateZonesAttributeDTO {
		val nestedObjects = mutableListOf<HeartRateZone>()
		nestedElements?.forEach{
			// The data class copy gives each zone its own instance, so the copied list shares no
			// zone objects with this one.
			nestedObjects.add(it.copy())
		}
		// type is left at its default, and a null zones list comes back empty.
		return HeartRateZonesAttributeDTO( targetHeartRate = this.targetHeartRate, label = this.label, nestedElements = nestedObjects)
	}

	companion object CREATOR : Parcelable.Creator<HeartRateZonesAttributeDTO>{
		override fun createFromParcel(source : Parcel) = HeartRateZonesAttributeDTO(source)

		override fun newArray(size : Int) : Array<HeartRateZonesAttributeDTO?> = arrayOfNulls(size)
	}

	override fun describeContents() : Int = 0

	override fun writeToParcel(dest : Parcel, flags : Int) {
		with(dest) {
			writeString(targetHeartRate)
			writeString(label)
			writeString(type)
			if (nestedElements != null) {
				// With two zones this writes 1, then 2, then the four strings of each zone in
				// turn.
				writeInt(1)
				writeInt(nestedElements?.size!!)
				nestedElements?.forEach {
					it.writeToParcel(dest, 0)
				}
			} else {
				writeInt(0)
			}
		}
	}

	constructor(source : Parcel) :
			this(
					source.readString()!!, source.readString()!!, source.readString()!!,
					if (source.readInt() != 0) {
						// This branch runs only when the flag was non-zero; a zero flag yields
						// null zones.
						val size = source.readInt()
						val items : MutableList<HeartRateZone> = mutableListOf()
						for (i in 0 until size) {
							items.add(HeartRateZone.createFromParcel(source))
						}
						items
					} else {
						null
					})
}
