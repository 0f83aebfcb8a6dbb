/*
 * Holds a heart-rate history attribute that is built from JSON through the annotated constructor
 * parameters and passed between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must use the same field order: three strings, then the string list.
 */
package com.tortevo.mobile.advanced_workouts.history.list.model.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO

@SuppressLint("ParcelCreator")
data class HeartRateHistoryAttributeDTO (
										@param:JsonProperty("time_increment_value")
										val timeIncrementValue : String,
										@param:JsonProperty("time_increment_type")
										val timeIncrementType : String,
										@param:JsonProperty("type")
										val type : String = "heart_rate_history_attribute",
										@param:JsonProperty("heart_rate_history")
										var heartRateHistory : List<String>?)
: AttributeDTO()
{


	override fun copy() : HeartRateHistoryAttributeDTO {
		val nestedObjects = mutableListOf<String>()
		// A null history becomes an empty list in the copy, not null.
		heartRateHistory?.forEach{
			nestedObjects.add(it)
		}
		// type is not passed, so the copy always gets the default type string, whatever this
		// instance held.
		return HeartRateHistoryAttributeDTO( timeIncrementValue = this.timeIncrementValue, timeIncrementType = this.timeIncrementType, heartRateHistory = nestedObjects)
	}

	companion object CREATOR : Parcelable.Creator<HeartRateHistoryAttributeDTO>{
		override fun createFromParcel(source : Parcel) = HeartRateHistoryAttributeDTO(source)

		override fun newArray(size : Int) : Array<HeartRateHistoryAttributeDTO?> = arrayOfNulls(size)
	}

	override fun describeContents() : Int = 0

	override fun writeToParcel(dest : Parcel, flags : Int) {
		with(dest) {
			writeString(timeIncrementValue)
			writeString(timeIncrementType)
			writeString(type)
			// A null list is written as a null marker, which createStringArrayList reads back as
			// null.
			writeStringList(heartRateHistory)
		}
	}

	/**
	 * Each readString()!! throws if the parcel holds null at that position.
	 */
	constructor(source : Parcel) :
			this(
					source.readString()!!, source.readString()!!, source.readString()!!, source.createStringArrayList())
}
