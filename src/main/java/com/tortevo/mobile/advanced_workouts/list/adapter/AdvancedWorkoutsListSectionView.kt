/*
 * Binds a section header row through data binding and turns a tap anywhere on the row into
 * onSelect on its listener. The listener is read at click time, so one set after
 * initViewComponents still receives taps; with none set, a tap does nothing.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter

import android.view.View
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemAdvancedWorkoutsSectionBinding
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/**
 * A section header: title, "shown/total" count and arrow; a tap toggles the section.
 */
class AdvancedWorkoutsListSectionView :
    DataBindingView<ListViewItemAdvancedWorkoutsSectionBinding, AdvancedWorkoutsListSectionViewModel, OnSelectedListener>(
        R.layout.list_view_item_advanced_workouts_section), IAdvancedWorkoutsListSectionView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.setOnClickListener { actionsListener?.onSelect() }
    }
}
