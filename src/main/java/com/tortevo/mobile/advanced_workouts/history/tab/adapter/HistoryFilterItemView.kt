/*
 * Binds one chip from a FilterContainerItemViewModel and reports taps to the remove-filter
 * listener. The tap sends the title as displayed at tap time, not a code, so the listener must
 * match filters by that text. Two chips with the same title cannot be told apart.
 */
package com.tortevo.mobile.advanced_workouts.history.tab.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.HistoryLayoutView
import com.tortevo.mobile.advanced_workouts.history.tab.listeners.OnRemoveFilterActionsListener
import com.tortevo.mobile.findaclass2.list.viewmodel.FilterContainerItemViewModel

/**
 * One chip of the active filters; a tap hands its title to the listener.
 */
class HistoryFilterItemView :
        HistoryLayoutView<FilterContainerItemViewModel, OnRemoveFilterActionsListener>(R.layout.list_item_filter_chip) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.setOnClickListener { actionsListener.onRemoveFilter(view<TextView>(R.id.chip_title).text.toString()) }
    }

    override fun displayData(viewModel: FilterContainerItemViewModel) {
        val title = view<TextView>(R.id.chip_title)
        title.text = viewModel.title
        title.setTextColor(viewModel.textColor)
        rootView.background = viewModel.backgroundDrawable
        val icon = view<ImageView>(R.id.chip_icon)
        icon.setImageDrawable(viewModel.icon)
        // The drawable is set before this visibility check, so a hidden icon still holds the
        // model's drawable.
        icon.visibility = if (viewModel.showIcon) View.VISIBLE else View.GONE
    }
}
