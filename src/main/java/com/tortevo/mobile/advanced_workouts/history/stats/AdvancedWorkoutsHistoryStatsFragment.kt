/*
 * Hosts one statistics page. Its period type is stored in the argument bundle at creation and read
 * back on every access. History and filter changes pass straight to the presenter.
 */
package com.tortevo.mobile.advanced_workouts.history.stats

import android.os.Bundle

import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.stats.listeners.OnHistoryChangedListener
import com.tortevo.mobile.advanced_workouts.history.stats.presenter.AdvancedWorkoutsHistoryStatsPresenter
import com.tortevo.mobile.advanced_workouts.history.stats.view.AdvancedWorkoutsHistoryStatsView
import com.tortevo.mobile.advanced_workouts.history.tab.listeners.IOnFiltersChangedListener
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.inject.components.ActivityInjector

/**
 * A statistics page of the history screen: 0 weekly, 1 monthly, 2 yearly.
 */
class AdvancedWorkoutsHistoryStatsFragment :
        BaseFragment2<AdvancedWorkoutsHistoryStatsView, AdvancedWorkoutsHistoryStatsPresenter>(), OnHistoryChangedListener, IOnFiltersChangedListener {

    /**
     * Reads the bundle on each access. A fragment not built by newInstance has no bundle and
     * throws here, and a bundle without the key gives 0.
     */
    val statsType: Int
        get() = arguments!!.getInt(ARG_STATS_TYPE)

    override fun injectMVPComponents() = ActivityInjector.inject(this)

    override fun onHistoryChanged() = presenter.onHistoryChanged()

    override fun onFiltersChanged(filters: AdvancedWorkoutsHistoryFilters) = presenter.onFiltersChanged(filters)

    companion object {
        private const val ARG_STATS_TYPE = "ARG_STATS_TYPE"

        // The type goes in the arguments bundle rather than a field, so it survives the system
        // re-creating the fragment.
        fun newInstance(type: Int) = AdvancedWorkoutsHistoryStatsFragment().apply {
            arguments = Bundle().apply { putInt(ARG_STATS_TYPE, type) }
        }
    }
}
