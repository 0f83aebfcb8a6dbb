/*
 * The chart row view; all its behaviour comes from HistoryFiltersItemView.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.adapter

class HistoryFiltersChartItemView : HistoryFiltersItemView<HistoryFiltersChartItem>()
