/*
 * The text, dismiss flag and arrow drawable that the header view shows.
 */
package com.tortevo.mobile.advanced_workouts.history.filter.adapter

import android.support.annotation.DrawableRes

data class HistoryFiltersItemHeaderViewModel(val title: String, val selectedCountDescription: String, val isDismissable: Boolean, @DrawableRes val arrow: Int)
