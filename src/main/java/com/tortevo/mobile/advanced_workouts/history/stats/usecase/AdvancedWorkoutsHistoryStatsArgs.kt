/*
 * Picks which period's stats to load: a type, a shift and a locale.
 */
package com.tortevo.mobile.advanced_workouts.history.stats.usecase

data class AdvancedWorkoutsHistoryStatsArgs(val type: Int, val shift: Int, val locale: String)
