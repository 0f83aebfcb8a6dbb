/*
 * Turns the history filter state into a row of filter chips. transformData flattens the selected
 * categories, then the selected sources, then (when charts are enabled) the selected charts into
 * HistoryFilterItem entries. Each group with nothing selected becomes a single placeholder chip
 * instead. subadapters then maps every item to a FilterContainerItemViewModel whose background,
 * text colour and icon are picked from the item's flags. Each transform call also stores the last
 * arguments in two public fields.
 */
package com.tortevo.mobile.advanced_workouts.history.tab.adapter

import android.content.Context
import android.support.v4.content.ContextCompat

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.tab.listeners.OnRemoveFilterActionsListener
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.findaclass2.list.viewmodel.FilterContainerItemViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Arrays

import javax.inject.Provider

@ScreenScope
class FilterWorkoutsHistoryAdapter(
    private val context: Context,
    private val actionsListenerProvider: Provider<OnRemoveFilterActionsListener>
) : MVPTransformAdapter<FilterArguments>(), IFilterWorkoutsHistoryAdapter {
    /**
     * Overwritten on every transformData call, so it reflects the most recent arguments.
     */
    var shouldShowChart: Boolean = false
    /**
     * Reading this before the first transformData call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filters: AdvancedWorkoutsHistoryFilters

    override fun transformData(adapterArguments: FilterArguments): MutableList<Any> {
        shouldShowChart = adapterArguments.shouldShowCharts
        filters = adapterArguments.filters
        val data = mutableListOf<Any>()
        // With no category selected, one "all types" chip is added. Otherwise one chip is added
        // for each selected category, in list order. For example, 3 categories with 2 selected
        // give 2 chips, and 0 selected give 1.
        val selectedCategory = filters.categories.any { category -> category.isSelected }
        if (!selectedCategory) {
            data.add(
                HistoryFilterItem(context.getString(R.string.all_types), false, false, "", false)
            )
        } else {
            filters.categories.filter { category -> category.isSelected }.forEach { category ->
                data.add(
                    HistoryFilterItem(category.label, true, true, category.code, true)
                )
            }
        }

        // Sources follow the same rule, and their chips always come after the category chips.
        val selectedSource = filters.sources.any { source -> source.isSelected }
        if (!selectedSource) {
            data.add(
                HistoryFilterItem(context.getString(R.string.all_sources), false, false, "", false)
            )
        } else {
            filters.sources.filter { source -> source.isSelected }.forEach {
                data.add(
                    HistoryFilterItem(it.label, true, true, it.code, true)
                )
            }
        }

        if (shouldShowChart) {
            // The !! throws a NullPointerException if charts is null while shouldShowCharts is
            // true.
            val selectedCharts = filters.charts!!.any { chart -> chart.isSelected }
            if (!selectedCharts) {
                filters.charts?.let { charts ->
                    if (charts.none { chart -> chart.isSelected }) {
                        // This "exercises" placeholder is built with different flag values from
                        // the category and source placeholders, so it is styled differently in
                        // subadapters.
                        data.add(
                            HistoryFilterItem(context.getString(R.string.exercises), false, true, "", true)
                        )
                    }
                }
            } else {
                filters.charts?.filter { chart -> chart.isSelected }?.forEach {
                    data.add(
                        HistoryFilterItem(it.label, false, true, it.code, true)
                    )
                }
            }
        }
        // For example, 2 selected categories, no selected source and charts enabled with none
        // selected give 2 + 1 + 1 = 4 items.
        return data
    }

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        // One subadapter claims every HistoryFilterItem by type check, and each item gets a new
        // HistoryFilterItemView. The actions listener is fetched through the Provider with get()
        // instead of being held directly.
        return Arrays.asList(
            Subadapter.create(
                { it is HistoryFilterItem },
                Transformator.Functional(
                    { HistoryFilterItemView() },
                    { item: HistoryFilterItem, _ ->
                        FilterContainerItemViewModel.builder()
                            .title(item.title)
                            .backgroundDrawable(
                                if (item.isSelected == true) {
                                    // The == true test sends anything other than true (false, or
                                    // null where allowed) to the unselected styling.
                                    BrandingDrawableFactory.getBackgroundFilterHeaderLabel(this.context)
                                } else {
                                    ContextCompat.getDrawable(
                                        this.context, R.drawable.chips_workouts_background
                                    )
                                }
                            )
                            .textColor(
                                if (item.isSelected == true) {
                                    ContextCompat
                                        .getColor(this.context, R.color.palette_white)
                                } else {
                                    ContextCompat.getColor(this.context, R.color.gray3)
                                }
                            )
                            .icon(
                                if (item.isCancelable == true) {
                                    // Cancelable chips show a delete icon and all others an
                                    // ellipsis. Whether that icon is displayed at all is set
                                    // separately by showIcon.
                                    ContextCompat
                                        .getDrawable(this.context, R.drawable.ic_delete_x)
                                } else {
                                    ContextCompat.getDrawable(this.context, R.drawable.ic_ellipsis)
                                }
                            )
                            .showIcon(item.showIcon)
                            .build()
                    },
                    { actionsListenerProvider.get() }
                )
            )
        )
    }


}
