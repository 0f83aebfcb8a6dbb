package com.tortevo.mobile.advanced_workouts.history.tab.presenter

import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.list.listeners.OnDataChangedListener
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.AdvancedWorkoutsHistoryPagerAdapter
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterArguments
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterWorkoutsHistoryAdapter
import com.tortevo.mobile.advanced_workouts.history.tab.listeners.IOnFiltersChangedListener
import com.tortevo.mobile.advanced_workouts.history.tab.listeners.OnRemoveFilterActionsListener
import com.tortevo.mobile.advanced_workouts.history.tab.view.AdvancedWorkoutsHistoryTabView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Keeps the chosen filters: shows them as chips and hands every change to the pages. A change in
 * the history made on the list page is handed to the statistics pages.
 */
@ScreenScope
class AdvancedWorkoutsHistoryTabPresenter(private val pagerAdapter: AdvancedWorkoutsHistoryPagerAdapter,
                                          private val chipsAdapter: FilterWorkoutsHistoryAdapter,
                                          val filtersUseCase: ActivityResultUseCase<FilterArguments, AdvancedWorkoutsHistoryFilters>) :
        BasePresenter<AdvancedWorkoutsHistoryTabView>(), OnRemoveFilterActionsListener, IOnFiltersChangedListener, OnDataChangedListener {

    private var filters = AdvancedWorkoutsHistoryFilters(emptyList(), emptyList(), null)

    override fun setView(view: AdvancedWorkoutsHistoryTabView) {
        super.setView(view)
        chipsAdapter.setData(FilterArguments(filters, false))
    }

    // The filters screen's result arrives before the pages resume, so all pages get it from here.
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        filtersUseCase.retrieveResult(Consumer { onFiltersChanged(it) })
    }

    override fun onFiltersChanged(filters: AdvancedWorkoutsHistoryFilters) {
        this.filters = filters
        chipsAdapter.setData(FilterArguments(filters, false))
        pagerAdapter.onFiltersChanged(filters)
    }

    /**
     * A chip of a chosen category or source drops that choice; a placeholder chip opens the
     * filters screen.
     */
    override fun onRemoveFilter(title: String) {
        if ((filters.categories + filters.sources).none { it.isSelected && it.label == title }) {
            filtersUseCase.startForResult(FilterArguments(filters, false))
            return
        }
        onFiltersChanged(filters.copy(categories = filters.categories.map { if (it.label == title) it.copy(isSelected = false) else it },
                sources = filters.sources.map { if (it.label == title) it.copy(isSelected = false) else it }))
    }

    override fun onDataChanged() {
        pagerAdapter.onHistoryChanged(false)
    }
}
