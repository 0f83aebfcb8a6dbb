/*
 * Checks the one-line summary that ExerciseListUIAttributesConverter builds for an exercise under
 * metric units. The first test feeds prepared attribute values together with a calorie count and a
 * flag. The second passes a whole exercise whose values are averaged over its sets.
 */
package com.tortevo.mobile.advanced_workouts.list

import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.ExerciseListAttributes
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.core.model.UserProfileMetrics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExerciseListUIAttributesConverterTest {

    private val converter = ExerciseListUIAttributesConverter(RuntimeEnvironment.getApplication(),
        UserProfileMetrics(UserProfileMetrics.MEASURE_METRIC), AttributesUseCase())

    @Test
    fun summaryListsEachValueOnce() {
        // "Ø" marks an average; weight is printed with two decimals and every part ends with a
        // space.
        assertEquals("3 sets · Ø 10 reps · Ø 20.00 kg ", converter.convert(ExerciseListAttributes(setsCount = 3, reps = 10, weight = 20.0), 0, false))
        // 1500 m prints as 1.50 km and 3725 s as 01:02:05 (3600 + 120 + 5), with no space before
        // the next separator.
        assertEquals("1.50 km · 01:02:05· 120 KCAL ",
            converter.convert(ExerciseListAttributes(distance = 1500.0, duration = 3725, hasKilometersOrMiles = false), 120, false))
        assertEquals("1.15 km ", converter.convert(ExerciseListAttributes(distance = 1150.0, hasKilometersOrMiles = false), 0, false))
        // With the last argument true, 50 m stays in metres, the duration prints as "45 SEC" and
        // no trailing space follows.
        assertEquals("50 m · 45 SEC", converter.convert(ExerciseListAttributes(distance = 50.0, duration = 45, hasKilometersOrMiles = false), 0, true))
    }

    @Test
    fun exerciseValuesAreAveragedOverItsSets() {
        fun set(reps: String) = SetsAttributeDTO("s", elementType = UnionAttributeDTO("u", allowedTypes = listOf(
            SimpleAttributeDTO(code = "reps", value = reps), SimpleAttributeDTO(code = "duration", value = "30"))))
        val exercise = AdvancedWorkoutsExercise("e", "Plank", attributes = listOf(set("10"), set("20"), SimpleAttributeDTO(code = "distance", value = "2", unit = "km")))
        // The two sets hold 10 and 20 reps, giving "Ø 15". The 2 km distance outside the sets
        // prints as 2.00 km, while the set durations do not appear in the summary.
        assertEquals("2 sets · Ø 15 reps · Ø 2.00 km ", converter.convert(exercise))
    }
}
