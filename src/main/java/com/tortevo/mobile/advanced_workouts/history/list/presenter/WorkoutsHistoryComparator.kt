package com.tortevo.mobile.advanced_workouts.history.list.presenter

import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises

/**
 * Newest workout first. ISO 8601 dates in one zone sort as text.
 */
class WorkoutsHistoryComparator : Comparator<HistoryWithExercises> {
    override fun compare(first: HistoryWithExercises, second: HistoryWithExercises) = second.date.compareTo(first.date)
}
