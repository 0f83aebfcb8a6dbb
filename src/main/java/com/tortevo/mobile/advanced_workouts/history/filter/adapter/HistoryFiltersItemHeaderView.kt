/*
 * Shows a filter section's header from its view model and forwards taps to the header listener. A
 * tap on the whole row asks to collapse the section, and a tap on the dismiss button asks to clear
 * it.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.HistoryLayoutView

/**
 * A section's header: a tap collapses or expands the section, the cross clears its choice.
 */
class HistoryFiltersItemHeaderView :
        HistoryLayoutView<HistoryFiltersItemHeaderViewModel, IHistoryFiltersItemHeaderActionsListener>(R.layout.list_item_history_filters_header) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // actionsListener is read when the tap happens, so the listener set at that moment is the
        // one that gets the tap.
        rootView.setOnClickListener { actionsListener.onCollapseClicked() }
        view<View>(R.id.btn_dismiss).setOnClickListener { actionsListener.onDismissClicked() }
    }

    override fun displayData(viewModel: HistoryFiltersItemHeaderViewModel) {
        view<TextView>(R.id.title).text = viewModel.title
        view<TextView>(R.id.description).text = viewModel.selectedCountDescription
        view<ImageView>(R.id.arrow).setImageResource(viewModel.arrow)
        // Uses GONE rather than INVISIBLE, so a section that can't be dismissed leaves no space
        // for the cross.
        view<View>(R.id.btn_dismiss).visibility = if (viewModel.isDismissable) View.VISIBLE else View.GONE
    }
}
