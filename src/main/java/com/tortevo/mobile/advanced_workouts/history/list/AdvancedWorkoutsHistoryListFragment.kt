/*
 * Hosts the workouts list page and passes history and filter changes straight to its presenter.
 * Its components are injected through ActivityInjector.
 */
package com.tortevo.mobile.advanced_workouts.history.list

import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.list.presenter.AdvancedWorkoutsHistoryListPresenter
import com.tortevo.mobile.advanced_workouts.history.list.view.AdvancedWorkoutsHistoryListView
import com.tortevo.mobile.advanced_workouts.history.tab.listeners.IOnFiltersChangedListener
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.inject.components.ActivityInjector

/**
 * The workouts page of the history screen.
 */
class AdvancedWorkoutsHistoryListFragment :
        BaseFragment2<AdvancedWorkoutsHistoryListView, AdvancedWorkoutsHistoryListPresenter>(), IOnFiltersChangedListener {

    override fun injectMVPComponents() = ActivityInjector.inject(this)

    /**
     * This is not an override. Callers holding this exact type call it to make the presenter react
     * to changed history.
     */
    fun onHistoryChanged() = presenter.onHistoryChanged()

    override fun onFiltersChanged(filters: AdvancedWorkoutsHistoryFilters) = presenter.onFiltersChanged(filters)

    companion object {
        // Takes no arguments, because this page needs no bundle, unlike the stats page.
        fun newInstance() = AdvancedWorkoutsHistoryListFragment()
    }
}
