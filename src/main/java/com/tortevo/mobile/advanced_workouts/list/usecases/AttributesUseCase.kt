/*
 * Turns an exercise's attribute tree into the figures an exercise row shows. findUIAttributes
 * splits the top-level attributes into sets and the rest, and flattens each group into simple
 * values through simpleAttributesOf. It hands each group to addValues, which adds into one
 * ExerciseListAttributes, so set averages and values outside sets are summed together. unionsOf
 * walks the same tree for hasSecondsAndRepetitionsUnion.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.ExerciseListAttributes
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO

/**
 * Reads the values an exercise's attributes hold. Values of sets are averaged over the sets; values outside sets are
 * taken as they are.
 */
class AttributesUseCase {

    fun findUIAttributes(attributes: List<AttributeDTO>): ExerciseListAttributes {
        val result = ExerciseListAttributes()
        val sets = attributes.filterIsInstance<SetsAttributeDTO>()
        // With no sets, setsCount is left untouched.
        if (sets.isNotEmpty()) {
            result.setsCount = sets.size
            // Values of all sets are summed and divided by the set count, so reps of 10 and 12
            // over 2 sets give 11.
            addValues(result, sets.flatMap { simpleAttributesOf(it) }, sets.size)
        }
        // A count of 1 adds values outside sets whole: a set average of 11 reps plus 5 reps
        // outside sets gives 16.
        addValues(result, attributes.filter { it !is SetsAttributeDTO }.flatMap { simpleAttributesOf(it) }, 1)
        return result
    }

    /**
     * True when the exercise may be done either for seconds or for repetitions.
     */
    fun hasSecondsAndRepetitionsUnion(attributes: List<AttributeDTO>): Boolean =
        attributes.flatMap { unionsOf(it) }.any { union ->
            val codes = union.allowedTypes.orEmpty().filterIsInstance<SimpleAttributeDTO>().map { it.code }
            // Only simple alternatives count, so a union qualifies when one code is REPS and any
            // code starts with DURATION.
            WorkoutConstants.REPS in codes && codes.any { it.startsWith(WorkoutConstants.DURATION) }
        }

    /**
     * A union's own alternatives are not searched for nested unions, while a set is searched
     * through its element type.
     */
    private fun unionsOf(attribute: AttributeDTO): List<UnionAttributeDTO> = when (attribute) {
        is UnionAttributeDTO -> listOf(attribute)
        is SetsAttributeDTO -> unionsOf(attribute.elementType)
        is BucketAttributeDTO -> attribute.nestedElements.orEmpty().flatMap { unionsOf(it) }
        else -> emptyList()
    }

    private fun simpleAttributesOf(attribute: AttributeDTO): List<SimpleAttributeDTO> = when (attribute) {
        is SimpleAttributeDTO -> listOf(attribute)
        is SetsAttributeDTO -> simpleAttributesOf(attribute.elementType)
        is BucketAttributeDTO -> attribute.nestedElements.orEmpty().flatMap { simpleAttributesOf(it) }
        is UnionAttributeDTO -> {
            // Null alternatives act as none, and an empty list passes the all check below and
            // yields nothing.
            val allowed = attribute.allowedTypes.orEmpty()
            // A duration split into h, min and sec keeps all its parts; other unions count the chosen alternative.
            if (allowed.all { it is SimpleAttributeDTO && it.code.startsWith(WorkoutConstants.DURATION) }) {
                allowed.flatMap { simpleAttributesOf(it) }
            } else {
                // A selectedPosition outside the alternatives yields no values.
                allowed.getOrNull(attribute.selectedPosition)?.let { simpleAttributesOf(it) }.orEmpty()
            }
        }
        else -> emptyList()
    }

    private fun addValues(result: ExerciseListAttributes, simples: List<SimpleAttributeDTO>, count: Int) {
        // Sums the parsed values of the given codes, and a null or non-numeric value counts as 0.
        fun total(vararg codes: String) = simples.filter { it.code in codes }.sumOf { it.value?.toDoubleOrNull() ?: 0.0 }

        val reps = total(WorkoutConstants.REPS)
        // A total of 0 leaves the field as it was, so null stays null. The average truncates, so
        // 25 reps over 3 sets give 8.
        if (reps != 0.0) result.reps = (result.reps ?: 0) + (reps / count).toInt()
        val weight = total(WorkoutConstants.WEIGHT)
        if (weight != 0.0) result.weight = (result.weight ?: 0.0) + weight / count
        val distance = total(WorkoutConstants.DISTANCE)
        if (distance != 0.0) result.distance = (result.distance ?: 0.0) + distance / count
        // DURATION is counted in seconds alongside DURATION_SECONDS, so 1 minute and 30 seconds
        // give 90.
        val duration = total(WorkoutConstants.DURATION, WorkoutConstants.DURATION_SECONDS) +
                total(WorkoutConstants.DURATION_MINUTES) * 60 + total(WorkoutConstants.DURATION_HOURS) * 3600
        if (duration != 0.0) result.duration = (result.duration ?: 0) + (duration / count).toInt()
        val calories = total(WorkoutConstants.CALORIES)
        // Calories are not divided by count, so values from sets add up rather than average.
        if (calories != 0.0) result.calories = (result.calories ?: 0) + calories.toInt()
        // hasKilometersOrMiles is only ever cleared here, when any distance is given in M or FT.
        if (simples.any { it.code == WorkoutConstants.DISTANCE && (it.unit == WorkoutConstants.M || it.unit == WorkoutConstants.FT) }) {
            result.hasKilometersOrMiles = false
        }
    }
}
