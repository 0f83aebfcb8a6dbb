/*
 * Checks the companion functions that turn attribute definitions, plus optional values already
 * submitted, into the attribute entries an exercise form shows. In these cases the second argument
 * picks metric units (true, km) or imperial units (false, mi). The third argument holds submitted
 * values that take the place of defaults, and a true fourth argument drops calories. Results are
 * compared through values(), which keeps only the code, value, unit and configured maximum of each
 * entry.
 */
package com.tortevo.mobile.advanced_workouts.converter

import com.tortevo.mobile.advanced_workouts.client.dto.DoubleValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.converter.WorkoutsDTOConverterHelper.Companion.processHRWorkoutAttribute
import com.tortevo.mobile.advanced_workouts.converter.WorkoutsDTOConverterHelper.Companion.processListOfSets
import com.tortevo.mobile.advanced_workouts.converter.WorkoutsDTOConverterHelper.Companion.processListOfSimpleAttributes
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.DefaultsDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.DisplayDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.IntegerConfigurationDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkoutsDTOConverterHelperTest {

    /**
     * A duration definition shown as hours, minutes and seconds, capped at 7200 seconds by its
     * configuration.
     */
    private fun duration(defaults: List<DefaultsDTO>? = null) = SimpleAttributeDTO(code = "duration", display = DisplayDTO(listOf("h", "min", "sec")),
        defaults = defaults, configuration = IntegerConfigurationDTO(0, 7200))

    /**
     * Each result entry must be a SimpleAttributeDTO, or the cast fails the test.
     */
    private fun List<Any>.values() = map { (it as SimpleAttributeDTO).let { a -> listOf(a.code, a.value, a.unit, a.configuration?.max) } }

    @Test
    fun durationIsSplitIntoItsInputsFromTheValueOrTheDefault() {
        // 3725 seconds splits into 1 h (3600), 2 min (120) and 5 s. The hour input's maximum is 2,
        // from 7200 / 3600, while minutes and seconds are capped at 59. Values are strings and the
        // unit is null.
        val expected = listOf(listOf("duration_h", "1", null, 2), listOf("duration_min", "2", null, 59), listOf("duration_sec", "5", null, 59))
        assertEquals(expected, processListOfSimpleAttributes(listOf(duration()), true,
            SubmitSimpleAttributeDTO(duration = IntValueAttributeDTO("sec", 3725)), false).values())
        // With no submitted value, the default of 3725 seconds yields the same three inputs.
        assertEquals(expected, processListOfSimpleAttributes(listOf(duration(listOf(DefaultsDTO("sec", "3725")))), true, null, false).values())
    }

    @Test
    fun distanceAndWeightAreInTheUsersSystemAndCaloriesMayBeSkipped() {
        val distance = SimpleAttributeDTO(code = "distance", defaults = listOf(DefaultsDTO("km", "2.5"), DefaultsDTO("mi", "1.5")))
        val weight = SimpleAttributeDTO(code = "weight")
        // With metric units the km default 2.5 is chosen and calories is left out. Weight, with an
        // empty default list, gets an empty value and no unit.
        assertEquals(listOf(listOf("distance", "2.5", "km", null), listOf("weight", "", null, null)),
            processListOfSimpleAttributes(listOf(distance, SimpleAttributeDTO(code = "calories"), weight.copy(defaults = emptyList())), true, null, true).values())
        // With imperial units the mi default 1.5 is chosen instead.
        assertEquals(listOf(listOf("distance", "1.5", "mi", null)), processListOfSimpleAttributes(listOf(distance), false, null, false).values())
        val submitted = SubmitSimpleAttributeDTO(distance = DoubleValueAttributeDTO("mi", 1.0), weight = DoubleValueAttributeDTO("kg", 10.5))
        // A submitted 1.0 mi is converted for a metric user to 1.609344 km, the length of one mile
        // in km. A submitted weight keeps its number 10.5 and comes out with no unit.
        assertEquals(listOf(listOf("distance", "1.609344", "km", null), listOf("weight", "10.5", null, null)),
            processListOfSimpleAttributes(listOf(distance, weight), true, submitted, false).values())
    }

    @Test
    fun heartRateEntriesComeLastAndSetsTakeOneValueEach() {
        // A heart-rate zones entry and a heart-rate history entry are added after the given
        // attributes, with empty strings and lists when nothing was submitted.
        assertEquals(listOf(SimpleAttributeDTO(code = "reps"), HeartRateZonesAttributeDTO("", "", nestedElements = emptyList()),
            HeartRateHistoryAttributeDTO("", "", heartRateHistory = emptyList())),
            processHRWorkoutAttribute(listOf(SimpleAttributeDTO(code = "reps")), true, null, false))
        // One sets definition paired with two submitted sets.
        val sets = processListOfSets(arrayListOf(SetsAttributeDTO("s", elementType = SimpleAttributeDTO(code = "reps"))), true,
            SubmitSetsWrapperDTO(listOf(SubmitSimpleAttributeDTO(reps = IntValueAttributeDTO("unit", 10)),
                SubmitSimpleAttributeDTO(reps = IntValueAttributeDTO("unit", 8))), "sets_of_reps", null), false)
        // The result has one entry per submitted set, each with its own reps value, in submission
        // order.
        assertEquals(listOf("10", "8"), sets.map { ((it as SetsAttributeDTO).elementType as SimpleAttributeDTO).value })
    }
}
