/*
 * Checks how the attributeValues object of a TrainingPlanExerciseDTO is read: simple values by
 * their keys, a named list of sets, and heart-rate zones. values() wraps the JSON fragment in a
 * minimal exercise object and returns only the parsed attribute values.
 */
package com.tortevo.mobile.advanced_workouts.training_plans

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.tortevo.mobile.advanced_workouts.client.dto.DoubleValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.HeartRateInZonesDTO
import com.tortevo.mobile.advanced_workouts.client.dto.HeartRateZoneValueDTO
import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.StringValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanExerciseDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttributeValuesDeserializerTest {

    private fun values(json: String) = ObjectMapper().registerModule(KotlinModule())
        .readValue("""{"exerciseCode":"e","attributeValues":$json}""", TrainingPlanExerciseDTO::class.java).attributeValues

    @Test
    fun simpleValuesArePickedByUnitAndUnknownFieldsSkipped() {
        // Each known key fills its field with the unit and a typed value, Int for reps and Double
        // for weight and distance, while the unknown key "foo" is ignored.
        assertEquals(SubmitSimpleAttributeDTO(reps = IntValueAttributeDTO("unit", 10), weight = DoubleValueAttributeDTO("kg", 12.5),
            distance = DoubleValueAttributeDTO("km", 1.25)),
            values("""{"reps":{"unit":"unit","value":10},"weight":{"unit":"kg","value":12.5},"distance":{"unit":"km","value":1.25},"foo":1}"""))
    }

    @Test
    fun setsAreMergedUnderTheLastListName() {
        // The list becomes the sets of the wrapper, which keeps the list's key
        // "sets_of_reps_weight" as its name. The calories value beside the list becomes the
        // wrapper's third field.
        assertEquals(SubmitSetsWrapperDTO(listOf(SubmitSimpleAttributeDTO(reps = IntValueAttributeDTO("unit", 10)),
            SubmitSimpleAttributeDTO(reps = IntValueAttributeDTO("unit", 8))), "sets_of_reps_weight", IntValueAttributeDTO("ccal", 50)),
            values("""{"sets_of_reps_weight":[{"reps":{"unit":"unit","value":10}},{"reps":{"unit":"unit","value":8}}],"calories":{"unit":"ccal","value":50}}"""))
    }

    @Test
    fun heartRateZonesAreRead() {
        val zone = """{"heart_rate_zone_min":{"unit":"b_per_min","value":100},"heart_rate_zone_max":{"unit":"b_per_min","value":120},
            "duration":{"unit":"sec","value":60},"label":{"unit":"text","value":"#FF0000"}}"""
        // The target heart rate is read as text. Each zone's minimum, maximum, duration and label
        // keep their own units.
        assertEquals(SubmitSimpleAttributeDTO(heartRateZones = HeartRateInZonesDTO(StringValueAttributeDTO("text", "150"),
            listOf(HeartRateZoneValueDTO(IntValueAttributeDTO("b_per_min", 100), IntValueAttributeDTO("b_per_min", 120),
                IntValueAttributeDTO("sec", 60), StringValueAttributeDTO("text", "#FF0000"))))),
            values("""{"heart_rate_in_zones":{"target_heart_rate":{"unit":"text","value":"150"},"heart_rate_zones":[$zone]}}"""))
    }
}
