/*
 * Checks that JSON typed as heart-rate history or heart-rate zones turns into the matching
 * heart-rate DTO through the shared AttributeDTO base type. It also checks that both DTOs come
 * back equal after a Parcel round trip and that copy() normalises a history DTO. The parcelled
 * helper writes a DTO, rewinds the parcel and reads it back through the given CREATOR.
 */
package com.tortevo.mobile.advanced_workouts.history.list.model.dto

import android.os.Parcel

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeartRateAttributeDTOTest {

    /**
     * KotlinModule lets Jackson fill the Kotlin constructors of the data classes.
     */
    private val mapper = ObjectMapper().registerModule(KotlinModule())

    @Test
    fun heartRateAttributesComeFromJsonAndSurviveParcelsAndCopies() {
        // The base type is requested, so the "type" value alone must select
        // HeartRateHistoryAttributeDTO; the numeric strings stay strings.
        val history = mapper.readValue("""{"type":"heart_rate_history_attribute","time_increment_value":"5","time_increment_type":"sec","heart_rate_history":["80","95"]}""",
                AttributeDTO::class.java)
        assertEquals(HeartRateHistoryAttributeDTO("5", "sec", "heart_rate_history_attribute", listOf("80", "95")), history)

        val zones = mapper.readValue("""{"type":"heart_rate_zones_attribute","targetHeartRate":"150","label":"",
            "zones":[{"label":"#FF0000","duration":"60","heartRateZoneMin":"120","heartRateZoneMax":"140"}]}""", AttributeDTO::class.java)
        val zone = HeartRateZone("#FF0000", "60", "120", "140")
        assertEquals(HeartRateZonesAttributeDTO("150", "", nestedElements = listOf(zone)), zones)

        assertEquals(history, parcelled(history as HeartRateHistoryAttributeDTO, HeartRateHistoryAttributeDTO.CREATOR))
        assertEquals(zones, parcelled(zones as HeartRateZonesAttributeDTO, HeartRateZonesAttributeDTO.CREATOR))
        // A null zone list must stay null across the parcel rather than becoming an empty list.
        assertNull(parcelled(zones.copy(nestedElements = null), HeartRateZonesAttributeDTO.CREATOR).nestedElements)

        // The assertion requires copy() to reset the type to "heart_rate_history_attribute" and
        // replace a null history with an empty list, so "other" and null do not survive.
        val typedElsewhere = HeartRateHistoryAttributeDTO("5", "sec", "other", null).copy()
        assertEquals(HeartRateHistoryAttributeDTO("5", "sec", "heart_rate_history_attribute", emptyList()), typedElsewhere)
    }

    private fun <T : AttributeDTO> parcelled(dto: T, creator: android.os.Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        dto.writeToParcel(parcel, 0)
        // Without rewinding to position 0, the creator would start reading after the written data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel)
    }
}
