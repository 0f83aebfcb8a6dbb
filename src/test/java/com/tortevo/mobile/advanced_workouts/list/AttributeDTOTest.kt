/*
 * Covers how the AttributeDTO family is read from JSON, parcelled, copied and filtered, and how an
 * exercise's source picks its placeholder drawable. The subtype is chosen by the "type" field, and
 * an unknown type yields an EmptyAttributeDTO. An array DTO with nested sets, union and simple
 * DTOs must come back equal from a Parcel and must copy deeply. filterUnknownRootAttributes must
 * keep only the recognised top-level attributes.
 */
package com.tortevo.mobile.advanced_workouts.list

import android.os.Parcel
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.client.dto.ArrayAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZone
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.extension.getPlaceholderDrawableRes
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.EmptyAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsSizeConfigurationDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.filterUnknownRootAttributes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttributeDTOTest {

    private val mapper = ObjectMapper().registerModule(KotlinModule())

    @Test
    fun subtypeComesFromTypeAndUnknownTypesBecomeEmpty() {
        // The unknown element type "zzz" becomes EmptyAttributeDTO("zzz") instead of failing, so
        // the array that contains it still deserialises.
        assertEquals(ArrayAttributeDTO("c", "array", "L", true, null, EmptyAttributeDTO("zzz")), mapper.readValue(
            """{"type":"array","code":"c","label":"L","required":true,"configuration":null,"elementType":{"type":"zzz"}}""", AttributeDTO::class.java))
        // The heart-rate zones DTO in another package is also reachable through the same base-type
        // lookup.
        assertEquals(HeartRateZonesAttributeDTO("150", "", nestedElements = listOf(HeartRateZone("#FF0000", "60", "100", "120"))), mapper.readValue(
            """{"type":"heart_rate_zones_attribute","targetHeartRate":"150","label":"","zones":[{"label":"#FF0000","duration":"60","heartRateZoneMin":"100","heartRateZoneMax":"120"}]}""",
            AttributeDTO::class.java))
    }

    @Test
    fun arrayAttributeSurvivesParcelAndCopiesDeeply() {
        val dto = ArrayAttributeDTO("c", "array", "L", true, SetsSizeConfigurationDTO(3),
            SetsAttributeDTO("s", elementType = UnionAttributeDTO("u", allowedTypes = listOf(SimpleAttributeDTO(code = "reps", value = "10")))))
        val parcel = Parcel.obtain()
        // writeParcelable records the concrete class, so readParcelable needs a class loader that
        // can find ArrayAttributeDTO.
        parcel.writeParcelable(dto, 0)
        parcel.setDataPosition(0)
        assertEquals(dto, parcel.readParcelable<AttributeDTO>(javaClass.classLoader))
        val copy = dto.copy()
        assertEquals(dto, copy)
        // copy() must rebuild the nested element type and the configuration rather than share them
        // with the original.
        assertNotSame(dto.elementType, copy.elementType)
        assertNotSame(dto.configuration, copy.configuration)
    }

    @Test
    fun onlyKnownRootAttributesAreKept() {
        val weight = SimpleAttributeDTO(code = "weight")
        val hrm = BucketAttributeDTO("hrm_data")
        val sets = SetsAttributeDTO("s", elementType = weight)
        // The reps simple attribute and the union are dropped, while weight, the hrm_data bucket
        // and the sets are kept in their original order.
        assertEquals(listOf(weight, hrm, sets), arrayListOf(SimpleAttributeDTO(code = "reps"), weight, hrm, UnionAttributeDTO("x"), sets)
            .filterUnknownRootAttributes())
    }

    @Test
    fun placeholderFollowsTheSource() {
        // Only the source code "x_capture" selects the capture icon; any other source falls back
        // to the generic exercise icon.
        assertEquals(R.drawable.ic_aw_xcapture, AdvancedWorkoutsExerciseDatabase("u", "c", "l", exerciseSourceCode = "x_capture").getPlaceholderDrawableRes())
        assertEquals(R.drawable.ic_aw_exercise, AdvancedWorkoutsExerciseDatabase("u", "c", "l", exerciseSourceCode = "other").getPlaceholderDrawableRes())
    }
}
