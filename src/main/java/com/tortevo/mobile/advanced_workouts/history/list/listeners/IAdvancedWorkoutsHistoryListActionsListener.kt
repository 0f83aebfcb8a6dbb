/*
 * Lists the actions the history list view sends to its presenter: refresh, filter change, opening
 * an exercise, paging and deleting marked exercises.
 */
package com.tortevo.mobile.advanced_workouts.history.list.listeners

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

interface IAdvancedWorkoutsHistoryListActionsListener {
    fun onHistoryChanged()
    fun onRefreshClicked()
    fun onChangeFilters()
    fun onExerciseSelected(exercise: AdvancedWorkoutsExerciseDatabase)
    /**
     * Called on every scroll state change with the visible range and the row count, loading row
     * included.
     */
    fun loadMoreAfterScroll(firstVisiblePosition: Int, lastVisiblePosition: Int, itemsCount: Int, scrollState: Int)
    fun onExercisesRemove(exercisesToRemove: List<AdvancedWorkoutsExerciseDatabase>)
}
