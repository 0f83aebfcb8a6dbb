package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonValue
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

/**
 * The values of each set of an exercise; wrapperName is the JSON field that held them (e.g. "sets_of_reps_weight").
 */
data class SubmitSetsWrapperDTO(
        val attributes: List<SubmitSimpleAttributeDTO>,
        val wrapperName: String,
        val calories: IValueAttributeDTO?
) : IAttributesValue {

    /**
     * Written as AttributeValuesDeserializer reads it: {"sets_of_reps_weight":[…],"calories":…}.
     */
    @JsonValue
    fun toJson() = mapOf(wrapperName to attributes, WorkoutConstants.CALORIES to calories)
}
