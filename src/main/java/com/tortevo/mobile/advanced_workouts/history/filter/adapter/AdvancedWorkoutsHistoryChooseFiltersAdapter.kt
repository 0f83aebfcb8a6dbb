/*
 * Turns FilterArguments into one flat list of section headers and selectable rows for the chart,
 * category and source filters, and maps each row type to its view, view model and click listener.
 * Collapse state is kept in collapsedSections across rebuilds. Header taps toggle that state or
 * report a dismissal, then call setData(domainData) to run transformData again. Row taps only pass
 * the tapped code to the listener taken from listenerProvider; this adapter never changes
 * isSelected itself.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.adapter

import android.content.Context

import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.filter.listeners.IAdvancedWorkoutsHistoryFiltersActionsListener
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterArguments
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

@ScreenScope
class AdvancedWorkoutsHistoryChooseFiltersAdapter(
        private val context: Context,
        internal val listenerProvider: Provider<IAdvancedWorkoutsHistoryFiltersActionsListener>)
     :   MVPTransformAdapter<FilterArguments>(),
        IAdvancedWorkoutsHistoryChooseFiltersAdapter {

    /**
     * These section codes serve as HistoryFiltersItemHeader.code, as the keys in
     * collapsedSections, and as the branch values for header descriptions and dismissal.
     */
    companion object {
        const val CATEGORY = "category"
        const val SOURCE = "source"
        const val CHART = "chart"
    }

    /**
     * Not rebuilt in transformData, so collapse state survives every setData. onCollapseClicked
     * checks contains before adding, so a code is never stored twice.
     */
    internal val collapsedSections = arrayListOf<String>()
    private var shouldShowCharts = false

    /**
     * Builds each section as a header followed by its rows, with the rows left out when the
     * section's code is collapsed. For example, with 2 of 5 categories selected and CATEGORY
     * collapsed, the category section is a header with count 2 and no rows.
     */
    override fun transformData(displayOptions: FilterArguments): List<Any> {
        val resultList = arrayListOf<Any>()

        shouldShowCharts = displayOptions.shouldShowCharts

        // The chart section needs both the flag and a non-null list. Category and source headers
        // are always added, even when their lists are empty.
        if (shouldShowCharts && displayOptions.filters.charts != null) {
            val chartsTitle = context.getString(R.string.chart)
            // The count covers the whole list even when the section is collapsed, so the header
            // still shows how many are selected while the rows are hidden.
            val selectedChartsCount = displayOptions.filters.charts.count { it.isSelected }
            val chartsCollapsed = collapsedSections.contains(CHART)
            // false marks the chart header as not dismissable, unlike the category and source
            // headers, which pass true.
            resultList.add(HistoryFiltersItemHeader(chartsTitle, CHART, selectedChartsCount, false, chartsCollapsed))

            if (!collapsedSections.contains(CHART)) {
                resultList.addAll(displayOptions.filters.charts
                        .map { item -> HistoryFiltersChartItem(item.label, item.code, item.isSelected) })
            }
        }

        val exerciseTypeTitle = context.getString(R.string.exercise_type)
        val selectedExerciseTypesCount = displayOptions.filters.categories.count { it.isSelected }
        val exerciseTypeCollapsed = collapsedSections.contains(CATEGORY)
        resultList.add(HistoryFiltersItemHeader(exerciseTypeTitle, CATEGORY, selectedExerciseTypesCount, true, exerciseTypeCollapsed))

        if (!collapsedSections.contains(CATEGORY)) {
            resultList.addAll(displayOptions.filters.categories
                    .map { item -> HistoryFiltersCategoryItem(item.label, item.code, item.isSelected) })
        }

        val sourceTitle = context.getString(R.string.source)
        val selectedSourceCount = displayOptions.filters.sources.count { it.isSelected }
        val sourceCollapsed = collapsedSections.contains(SOURCE)
        resultList.add(HistoryFiltersItemHeader(sourceTitle, SOURCE, selectedSourceCount, true, sourceCollapsed))

        if (!collapsedSections.contains(SOURCE)) {
            resultList.addAll(displayOptions.filters.sources
                    .map { item -> HistoryFiltersSourceItem(item.label, item.code, item.isSelected) })
        }
        return resultList
    }

    /**
     * Each subadapter claims rows by an instance check on the list element. It then supplies a
     * view, a view model built from the row and its position, and a listener bound to that row.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
                Subadapter.create(Function<Any, Boolean> { it is HistoryFiltersItemHeader },
                        Transformator.Functional(
                                Supplier { HistoryFiltersItemHeaderView() },
                                BiFunction<HistoryFiltersItemHeader, Int, HistoryFiltersItemHeaderViewModel> { item, _ ->
                                    val selectedCountDescription: String = if (item.selectedCount == 0) ""
                                    else when (item.code) {
                                        CATEGORY -> context.resources.getQuantityString(R.plurals.type_D, item.selectedCount, item.selectedCount)
                                        SOURCE -> context.resources.getQuantityString(R.plurals.source_D, item.selectedCount, item.selectedCount)
                                        CHART -> context.resources.getQuantityString(R.plurals.chart_D, item.selectedCount, item.selectedCount)
                                        else -> context.getString(R.string.filter_D_selected, item.selectedCount)
                                    }

                                    HistoryFiltersItemHeaderViewModel(
                                            item.title,
                                            selectedCountDescription,
                                            item.isDismissable,
                                            if (item.isCollapsed) R.drawable.ic_list_collapsed else R.drawable.ic_list_expanded)
                                },
                                Function<HistoryFiltersItemHeader, IHistoryFiltersItemHeaderActionsListener> { item ->
                                    object : IHistoryFiltersItemHeaderActionsListener {
                                        // Toggles the section. For example, if CATEGORY is absent
                                        // it is added, and the rebuild drops the category rows
                                        // while keeping the header.
                                        override fun onCollapseClicked() {
                                            if (collapsedSections.contains(item.code)) {
                                                collapsedSections.remove(item.code)
                                            } else {
                                                collapsedSections.add(item.code)
                                            }
                                            // Reruns transformData on the same domainData so the
                                            // changed collapsedSections takes effect.
                                            setData(domainData)
                                        }

                                        override fun onDismissClicked() {
                                            // A code outside the three constants notifies no one,
                                            // but the list is still rebuilt.
                                            when (item.code) {
                                                SOURCE -> listenerProvider.get().onSourceFilterDismissed()
                                                CATEGORY -> listenerProvider.get().onCategoryFilterDismissed()
                                                CHART -> listenerProvider.get().onChartFilterDismissed()
                                            }
                                            // Redraws from the current domainData right after
                                            // notifying the listener.
                                            setData(domainData)
                                        }
                                    }
                                })
                )
                ,Subadapter.create(Function<Any, Boolean> { it is HistoryFiltersChartItem },
                        Transformator.Functional(
                                Supplier { HistoryFiltersChartItemView() },
                                BiFunction<HistoryFiltersChartItem, Int, HistoryFiltersChartItem> { item, _ -> item },
                                Function<HistoryFiltersChartItem, IHistoryFiltersItemActionsListener> { item ->
                                    object : IHistoryFiltersItemActionsListener {
                                        override fun onItemClicked() {
                                            // The listener is fetched from the Provider on each
                                            // tap rather than kept, and it receives only the chart
                                            // code.
                                            listenerProvider.get().onChartFilterClicked(item.code)
                                        }
                                    }
                                })
                ),
                Subadapter.create(Function<Any, Boolean> { it is HistoryFiltersCategoryItem },
                        Transformator.Functional(
                                Supplier { HistoryFiltersCategoryItemView() },
                                BiFunction<HistoryFiltersCategoryItem, Int, HistoryFiltersCategoryItem> { item, _ -> item },
                                Function<HistoryFiltersCategoryItem, IHistoryFiltersItemActionsListener> { item ->
                                    object : IHistoryFiltersItemActionsListener {
                                        override fun onItemClicked() {
                                            // The same pattern as chart rows, but the category
                                            // code goes to onCategoryFilterClicked.
                                            listenerProvider.get().onCategoryFilterClicked(item.code)
                                        }
                                    }
                                })
                ),
                Subadapter.create(Function<Any, Boolean> { it is HistoryFiltersSourceItem },
                        Transformator.Functional(
                                Supplier { HistoryFiltersSourceItemView() },
                                BiFunction<HistoryFiltersSourceItem, Int, HistoryFiltersSourceItem> { item, _ -> item },
                                Function<HistoryFiltersSourceItem, IHistoryFiltersItemActionsListener> { item ->
                                    object : IHistoryFiltersItemActionsListener {
                                        override fun onItemClicked() {
                                            // The same pattern again, routing the source code to
                                            // onSourceFilterClicked.
                                            listenerProvider.get().onSourceFilterClicked(item.code)
                                        }
                                    }
                                })
                )
        )
    }
}
