/*
 * Keeps the working filter state as an AdvancedWorkoutsHistoryFilters value. Every action replaces
 * it with a new copy and then calls showFilters, which pushes the state to the adapter and updates
 * Clear all. Loading starts when the view becomes available for interaction and is unsubscribed
 * when it stops being available. Apply hands the working copy to navigation, while originalFilters
 * still holds the filters the screen was opened with.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.presenter

import com.tortevo.mobile.advanced_workouts.history.filter.adapter.IAdvancedWorkoutsHistoryChooseFiltersAdapter
import com.tortevo.mobile.advanced_workouts.history.filter.listeners.IAdvancedWorkoutsHistoryFiltersActionsListener
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.filter.model.HistoryFiltersItem
import com.tortevo.mobile.advanced_workouts.history.filter.navigation.IAdvancedWorkoutsHistoryFiltersNavigation
import com.tortevo.mobile.advanced_workouts.history.filter.usecases.IAdvancedWorkoutsHistoryFiltersUseCase
import com.tortevo.mobile.advanced_workouts.history.filter.view.AdvancedWorkoutsHistoryFiltersView
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterArguments
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Edits a copy of the filters the screen was opened with. The server's categories and sources
 * replace the given ones, keeping the codes that were selected.
 */
@ScreenScope
class AdvancedWorkoutsHistoryFiltersPresenter(arguments: FilterArguments,
                                              private val useCase: IAdvancedWorkoutsHistoryFiltersUseCase,
                                              private val adapter: IAdvancedWorkoutsHistoryChooseFiltersAdapter,
                                              private val navigation: IAdvancedWorkoutsHistoryFiltersNavigation) :
        BasePresenter<AdvancedWorkoutsHistoryFiltersView>(), IAdvancedWorkoutsHistoryFiltersActionsListener {

    /**
     * This is never reassigned; only filters changes.
     */
    val originalFilters: AdvancedWorkoutsHistoryFilters? = arguments.filters
    private val shouldShowCharts = arguments.shouldShowCharts
    /**
     * Chart choices are filled in only when charts are to be shown and none came with the
     * arguments. Charts that were given, even an empty list, are kept.
     */
    private var filters = if (shouldShowCharts && arguments.filters.charts == null)
        arguments.filters.copy(charts = useCase.getChartFilters()) else arguments.filters
    /**
     * Starts as an EmptySubscription, so onViewIsUnavailableForInteraction always has something to
     * unsubscribe, even before any load has begun.
     */
    private var loadSubscription: Subscription = EmptySubscription()

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The current filters are shown before the server answers.
        showFilters()
        loadSubscription = useCase.loadHistoryFilters(object : BaseObserver<AdvancedWorkoutsHistoryFilters>() {
            override fun onData(data: AdvancedWorkoutsHistoryFilters) {
                super.onData(data)
                // The server's lists replace the current ones but keep the selection by code. For
                // example, if the current categories are a (selected) and b, and the server sends
                // a and c, the result is a selected and c unselected, and b is gone. Charts are
                // left untouched.
                filters = filters.copy(categories = keepSelection(data.categories, filters.categories),
                        sources = keepSelection(data.sources, filters.sources))
                showFilters()
            }
        })
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        loadSubscription.unsubscribe()
    }

    fun clearAll() {
        // If charts are null they stay null; otherwise every item in every list becomes
        // unselected.
        filters = filters.copy(categories = select(filters.categories) { false }, sources = select(filters.sources) { false },
                charts = filters.charts?.let { select(it) { false } })
        showFilters()
    }

    fun onApplyClicked() {
        // Returns the edited copy, including any server categories and sources that replaced the
        // given ones.
        navigation.goBack(filters)
    }

    override fun onSourceFilterDismissed() {
        filters = filters.copy(sources = select(filters.sources) { false })
        showFilters()
    }

    override fun onCategoryFilterDismissed() {
        filters = filters.copy(categories = select(filters.categories) { false })
        showFilters()
    }

    override fun onChartFilterDismissed() {
        // When charts are null they stay null.
        filters = filters.copy(charts = filters.charts?.let { select(it) { false } })
        showFilters()
    }

    // One chart is shown at a time, so choosing a chart deselects the others.
    override fun onChartFilterClicked(code: String) {
        // Tapping the chart that is already chosen keeps it chosen, unlike toggle. When charts are
        // null, nothing changes.
        filters = filters.copy(charts = filters.charts?.let { select(it) { item -> item.code == code } })
        showFilters()
    }

    override fun onCategoryFilterClicked(code: String) {
        // Flips only the item with this code; an unknown code changes nothing.
        filters = filters.copy(categories = toggle(filters.categories, code))
        showFilters()
    }

    override fun onSourceFilterClicked(code: String) {
        filters = filters.copy(sources = toggle(filters.sources, code))
        showFilters()
    }

    private fun showFilters() {
        adapter.setData(FilterArguments(filters, shouldShowCharts))
        // Clear all is shown when any category, source or chart is selected; null charts count as
        // none selected.
        val anySelected = (filters.categories + filters.sources + (filters.charts ?: emptyList())).any { it.isSelected }
        if (anySelected) navigation.showClearAll() else navigation.hideClearAll()
    }

    private fun keepSelection(items: List<HistoryFiltersItem>, chosen: List<HistoryFiltersItem>) =
            select(items) { item -> chosen.any { it.code == item.code && it.isSelected } }

    private fun toggle(items: List<HistoryFiltersItem>, code: String) =
            select(items) { if (it.code == code) !it.isSelected else it.isSelected }

    private fun select(items: List<HistoryFiltersItem>, isSelected: (HistoryFiltersItem) -> Boolean) =
            items.map { it.copy(isSelected = isSelected(it)) }
}
