/*
 * Turns one exercise into the HRM details view model. It scans the exercise's attributes for a
 * heart-rate history, a heart-rate zones entry and simple attributes picked by code. From these it
 * builds the per-point line-chart data and the per-zone chart data: values, labels, colors and
 * min/max ranges. Missing attributes leave their lists empty or fall back to default strings.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.adapter

import android.graphics.Color
import android.util.Pair

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.common.primitives.Doubles
import com.tortevo.mobile.advanced_workouts.history.hrm.view.AdvancedHrmDetailsView
import com.tortevo.mobile.advanced_workouts.history.hrm.viewmodel.AdvancedHrmDetailsViewModel
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedHrmDetailsAdapter(
        val view: AdvancedHrmDetailsView
) : Adapter<AdvancedWorkoutsExercise, AdvancedHrmDetailsViewModel>(view) {
    override fun getViewModel(exercise: AdvancedWorkoutsExercise): AdvancedHrmDetailsViewModel {
        // Only the first attribute of each DTO type is used, and later duplicates are ignored. The
        // safe cast yields null when none is present.
        val heartRateZones: HeartRateZonesAttributeDTO? = exercise.attributes.firstOrNull { it is HeartRateZonesAttributeDTO } as? HeartRateZonesAttributeDTO
        val heartRateHistory: HeartRateHistoryAttributeDTO? = exercise.attributes.firstOrNull { it is HeartRateHistoryAttributeDTO } as? HeartRateHistoryAttributeDTO

        // Simple attributes are matched by their code string; the first match wins, and a missing
        // code gives null.
        val pointsLabel  = exercise.attributes.firstOrNull { it is SimpleAttributeDTO && it.code == "points_label" } as? SimpleAttributeDTO
        val points = exercise.attributes.firstOrNull { it is SimpleAttributeDTO && it.code == "points" } as? SimpleAttributeDTO
        val calories = exercise.attributes.firstOrNull { it is SimpleAttributeDTO && it.code == "calories" } as? SimpleAttributeDTO
        val duration = exercise.attributes.firstOrNull { it is SimpleAttributeDTO && it.code == "duration" } as? SimpleAttributeDTO

        val pulseGraphValues = arrayListOf<Entry>()
        val pulseGraphLabels = arrayListOf<String>()
        // The list index is the x position. For example, rates ["70","abc","95"] with increment
        // "5" give entries (70,0), (0,1), (95,2) and labels "0", "5", "10". An unparseable rate
        // becomes 0f, and an unparseable increment makes every label "0".
        heartRateHistory?.heartRateHistory?.forEachIndexed { index, rate ->
            pulseGraphValues.add(Entry(Doubles.tryParse(rate)?.toFloat() ?: 0f, index))
            pulseGraphLabels.add( ((Doubles.tryParse(heartRateHistory.timeIncrementValue)?.toInt() ?: 0) * index).toString() )
        }

        val levelsPieColorPalette = arrayListOf<Int>()
        val levelsPieValues = arrayListOf<BarEntry>()
        val levelsPieLabels = arrayListOf<String>()
        val heartRateZonesRange = arrayListOf<Pair<Int, Int>>()
        // All four lists grow together, so the same index refers to the same zone across colors,
        // values, labels and ranges.
        heartRateZones?.nestedElements?.forEachIndexed { index, nestedElement ->
            levelsPieColorPalette.add(Color.parseColor(nestedElement.label))
            levelsPieValues.add(BarEntry(Doubles.tryParse(nestedElement.duration)?.toFloat() ?: 0f, index))
            // The label keeps the raw min string, while the range below holds its parsed integer
            // form.
            levelsPieLabels.add(nestedElement.heartRateZoneMin)
            // Each bound that fails to parse falls back to 0.
            heartRateZonesRange.add(Pair(Doubles.tryParse(nestedElement.heartRateZoneMin)?.toInt() ?: 0,
                                             Doubles.tryParse(nestedElement.heartRateZoneMax)?.toInt() ?: 0))
        }

        // The first argument is the number of heart-rate points, which is 0 when there is no
        // history. Points visibility depends only on whether the points attribute exists, and
        // calories and duration default to "0".
        return AdvancedHrmDetailsViewModel(
                pulseGraphValues.size,
                pointsLabel = pointsLabel?.value ?: "",
                pointsValue = points?.value ?: "",
                isPointsVisible = points != null,
                totalCalories = calories?.value ?: "0",
                totalWorkoutDuration = duration?.value ?: "0",
                avgHR = "Test Average",
                maxAxisValue = 90,
                minAxisValue = 60,
                // data for line chart
                heartRateLabels = pulseGraphLabels,
                heartRateValues = pulseGraphValues,
                // data for pie chart
                hrZonesLabels = levelsPieLabels,
                hrZonesValues = levelsPieValues,
                zoneColorPalette = levelsPieColorPalette,
                zoneRange = heartRateZonesRange
        )
    }
}
