package com.tortevo.mobile.advanced_workouts.converter

import com.tortevo.mobile.advanced_workouts.client.dto.DoubleValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.StringValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO

/**
 * The exercise as the server takes it: the values of its simple attributes under their codes, each with its unit
 * ("unit" when it has none); a whole number is sent as one, a decimal as a decimal, anything else as text. For
 * example reps "10" gives {"reps":{"unit":"unit","value":10}}.
 */
fun AdvancedWorkoutsExercise.toSubmitExerciseDTO(): SubmitExerciseDTO {
    val values = attributes.filterIsInstance<SimpleAttributeDTO>().filter { !it.value.isNullOrBlank() }.associate { attribute ->
        val unit = attribute.unit ?: WorkoutConstants.UNIT
        val value = attribute.value!!
        attribute.code to (value.toIntOrNull()?.let { IntValueAttributeDTO(unit, it) }
            ?: value.toDoubleOrNull()?.let { DoubleValueAttributeDTO(unit, it) } ?: StringValueAttributeDTO("text", value))
    }
    return SubmitExerciseDTO(code, SubmitSimpleAttributeDTO(values[WorkoutConstants.REPS], values[WorkoutConstants.WEIGHT],
        values[WorkoutConstants.DURATION], values[WorkoutConstants.DISTANCE], values[WorkoutConstants.CALORIES],
        values[WorkoutConstants.AVERAGE_HEART_RATE], values[WorkoutConstants.MAX_HEART_RATE], values[WorkoutConstants.POINTS],
        values[WorkoutConstants.POINTS_LABEL]))
}
