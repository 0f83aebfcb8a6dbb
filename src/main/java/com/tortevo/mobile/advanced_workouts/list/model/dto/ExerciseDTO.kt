package com.tortevo.mobile.advanced_workouts.list.model.dto

import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants

// Keeps sets, the known simple metrics and the heart-rate bucket; drops everything else.
fun ArrayList<AttributeDTO>.filterUnknownRootAttributes(): ArrayList<AttributeDTO> {
    // Builds a new ArrayList in the original order. The receiver itself is left unchanged.
    return ArrayList(filter {
        (it is SetsAttributeDTO)
                || ((it is SimpleAttributeDTO) && listOf(
                WorkoutConstants.DISTANCE,
                WorkoutConstants.DURATION,
                WorkoutConstants.CALORIES,
                WorkoutConstants.WEIGHT
            ).contains(it.code))
                || (it is BucketAttributeDTO && it.code == "hrm_data")
    })
}
