/*
 * Bundles the workouts to list with whether a trailing loading row is shown.
 */
package com.tortevo.mobile.advanced_workouts.history.list.adapter

import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises

data class AdvancedWorkoutsHistoryListAdapterArguments(val history: List<HistoryWithExercises>, val isLoadingMore: Boolean)
