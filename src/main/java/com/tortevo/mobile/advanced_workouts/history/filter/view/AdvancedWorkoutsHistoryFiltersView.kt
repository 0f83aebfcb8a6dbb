/*
 * Sets up the filters screen over a plainly inflated layout. The list shows the injected adapter's
 * sections, and the apply button calls the presenter, which is this view's listener type.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.filter.adapter.AdvancedWorkoutsHistoryChooseFiltersAdapter
import com.tortevo.mobile.advanced_workouts.history.filter.presenter.AdvancedWorkoutsHistoryFiltersPresenter
import com.tortevo.mobile.advanced_workouts.history.HistoryLayoutView
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * The filter sections and the button that applies the choice.
 */
@ScreenScope
class AdvancedWorkoutsHistoryFiltersView(private val adapter: AdvancedWorkoutsHistoryChooseFiltersAdapter) :
        HistoryLayoutView<Any?, AdvancedWorkoutsHistoryFiltersPresenter>(R.layout.activity_advanced_workouts_history_filters) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        val list = view<RecyclerView>(R.id.filters_list)
        // Uses a vertical LinearLayoutManager; without a layout manager the RecyclerView lays out
        // no rows.
        list.layoutManager = LinearLayoutManager(rootView.context)
        list.adapter = adapter
        // The listener is typed as the presenter itself, because onApplyClicked is not part of the
        // filters listener interface.
        view<View>(R.id.btn_apply).setOnClickListener { actionsListener.onApplyClicked() }
    }
}
