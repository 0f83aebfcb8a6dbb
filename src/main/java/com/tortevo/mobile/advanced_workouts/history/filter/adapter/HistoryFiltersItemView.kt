/*
 * The row view shared by chart, category and source items. The row layout's root is a CheckBox,
 * which shows the item's label and its selection.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.adapter

import android.view.View
import android.widget.CheckBox

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.HistoryLayoutView

/**
 * A chart, category or source row, ticked when chosen; a tap asks to toggle it.
 */
abstract class HistoryFiltersItemView<VM : HistoryFiltersRowItem> :
        HistoryLayoutView<VM, IHistoryFiltersItemActionsListener>(R.layout.list_item_history_filters_row) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // A tap only reports the click; the checkbox changes only when displayData is called again
        // with new data.
        rootView.setOnClickListener { actionsListener.onItemClicked() }
    }

    override fun displayData(viewModel: VM) {
        // This cast fails if the row layout's root is not a CheckBox.
        val label = rootView as CheckBox
        label.text = viewModel.label
        label.isChecked = viewModel.isSelected
    }
}
