/*
 * Holds the values the heart-rate details screen shows. The text fields are already formatted and
 * are shown as they are. The rest are axis bounds, chart labels and entries, and the zone colours
 * and ranges used by both charts.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.viewmodel

import android.util.Pair

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

/**
 * zoneColorPalette is read both for the y-axis zone bands and for the bar colours, matched to
 * zoneRange and hrZonesValues by index.
 */
data class AdvancedHrmDetailsViewModel(
        val heartRateValuesSize: Int,

        val pointsLabel: String,
        val pointsValue: String,
        val isPointsVisible: Boolean,

        val totalCalories: String,
        val totalWorkoutDuration: String,
        val avgHR: String,

        val minAxisValue: Int,
        val maxAxisValue: Int,

        val heartRateLabels: List<String>,
        val heartRateValues: List<Entry>,

        val hrZonesLabels: List<String>,
        val hrZonesValues: List<BarEntry>,

        val zoneColorPalette: List<Int>,
        val zoneRange: List<Pair<Int, Int>>
)
