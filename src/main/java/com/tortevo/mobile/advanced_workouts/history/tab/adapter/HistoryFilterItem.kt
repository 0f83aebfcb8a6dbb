/*
 * Describes one filter chip: title, code, icon flag, and nullable selected and cancelable states.
 */
package com.tortevo.mobile.advanced_workouts.history.tab.adapter

data class HistoryFilterItem(val title: String, val isSelected: Boolean?, val isCancelable: Boolean?, val code: String, val showIcon: Boolean)
