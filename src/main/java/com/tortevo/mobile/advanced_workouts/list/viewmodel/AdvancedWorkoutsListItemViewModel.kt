package com.tortevo.mobile.advanced_workouts.list.viewmodel

import android.graphics.drawable.Drawable

/**
 * What an exercise row shows; selectedCount is the badge text, null when the exercise is not selected.
 */
data class AdvancedWorkoutsListItemViewModel(
    val label: CharSequence,
    val icon: String?,
    val placeholderRes: Int,
    val attributesText: String?,
    val iconBackground: Drawable,
    val selectedCount: String?,
    val isChecked: Boolean,
    val categoryLabel: String?,
    val isCheckable: Boolean,
    val isActionModeSelected: Boolean
)
