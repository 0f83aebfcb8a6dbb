package com.tortevo.mobile.advanced_workouts.list.viewmodel

/**
 * A library's header: its title, "shown/total" exercises and the arrow of its collapsed or expanded state.
 */
data class AdvancedWorkoutsListSectionViewModel(
    val title: String,
    val count: String,
    val arrowRes: Int
)
