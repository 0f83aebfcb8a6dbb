/*
 * Pairs the filters with a charts flag. It is Serializable so it can go into a Bundle or Intent,
 * which also requires the filters type to serialize.
 */
package com.tortevo.mobile.advanced_workouts.history.tab.adapter

import java.io.Serializable

import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters

data class FilterArguments(val filters: AdvancedWorkoutsHistoryFilters, val shouldShowCharts: Boolean) : Serializable
