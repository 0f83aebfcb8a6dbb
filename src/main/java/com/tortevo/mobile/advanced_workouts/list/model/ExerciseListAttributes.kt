/*
 * Mutable holder for an exercise's optional summary figures in the list; each figure starts as
 * null until set, and hasKilometersOrMiles defaults to true.
 */
package com.tortevo.mobile.advanced_workouts.list.model

data class ExerciseListAttributes(
    var setsCount: Int? = null,
    var distance: Double? = null,
    var duration: Int? = null,
    var weight: Double? = null,
    var reps: Int? = null,
    var calories: Int? = null,
    var hasKilometersOrMiles: Boolean = true
)
