package com.tortevo.mobile.advanced_workouts.list.model

/**
 * One exercise row as the lists show it; uniqueCode tells apart the same exercise in different libraries.
 */
data class AdvancedWorkoutsExerciseDatabase(
    val uniqueCode: String,
    val code: String,
    val label: String,
    val icon: String? = null,
    val attributesText: String? = null,
    val categoryCode: String? = null,
    val categoryLabel: String? = null,
    val libraryLabel: String? = null,
    val exerciseSourceCode: String? = null,
    var isActionModeSelected: Boolean = false
)
