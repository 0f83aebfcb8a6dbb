package com.tortevo.mobile.advanced_workouts.list.adapter

import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.IDataView2

/**
 * A section of the exercise library list: the exercises of one library.
 */
data class AdvancedWorkoutsSection(val title: String)

/**
 * The view of an exercise row.
 */
typealias IAdvancedWorkoutsListItemView = IDataView2<AdvancedWorkoutsListItemViewModel>

/**
 * The view of a section header; its listener toggles the section.
 */
interface IAdvancedWorkoutsListSectionView {

    fun setActionsListener(actionsListener: OnSelectedListener)
}
