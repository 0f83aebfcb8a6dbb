/*
 * Shows a finished heart-rate workout: text fields for points, calories, duration and average
 * heart rate, a line chart of heart rate over time, and a bar chart of heart-rate zones.
 * displayData first passes the model to the DataBindingView base, then styles the axes and labels
 * of both charts from resources. It then calls displayViewModel, which fills the text, sets the
 * line chart's y axis with zone bands, and loads data into both charts.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.view

import android.support.v4.content.ContextCompat
import android.view.View

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedHrmDetailsBinding
import com.tortevo.mobile.advanced_workouts.history.hrm.listeners.IAdvancedHrmDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.history.hrm.viewmodel.AdvancedHrmDetailsViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.widget.chart.ChartsViewInitializer
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedHrmDetailsView :
    DataBindingView<ActivityAdvancedHrmDetailsBinding, AdvancedHrmDetailsViewModel, IAdvancedHrmDetailsActionsListener>(
        R.layout.activity_advanced_hrm_details
    ), IAdvancedHrmDetailsView {

    /**
     * Chart styling that depends only on resources and the sample count runs here, before
     * displayViewModel puts data in the charts.
     */
    override fun displayData(data: AdvancedHrmDetailsViewModel) {
        super.displayData(data)
        // The x axis length comes from the model's separate heartRateValuesSize count, not from
        // the size of heartRateValues.
        ChartsViewInitializer
            .initLineChartXAxis(
                binding.linechart,
                ContextCompat.getDrawable(viewContext, R.drawable.ic_time),
                data.heartRateValuesSize
            )

        ChartsViewInitializer
            .initLineChartLabels(
                binding.linechart,
                ContextCompat.getColor(viewContext, R.color.hrm_chart_text_light),
                viewContext.resources.getInteger(R.integer.hrm_workout_chart_label_size)
            )

        // The bar chart uses the darker hrm_chart_text colour but the same label size as the line
        // chart.
        ChartsViewInitializer
            .initLBarChartLabels(
                binding.barchart,
                ContextCompat.getColor(viewContext, R.color.hrm_chart_text),
                viewContext.resources.getInteger(R.integer.hrm_workout_chart_label_size)
            )

        displayViewModel(data)
    }

    private fun displayViewModel(vm: AdvancedHrmDetailsViewModel) {

        binding.tvWorkoutPointsLabel.text = vm.pointsLabel
        binding.tvWorkoutPointsValue.text = vm.pointsValue
        // GONE takes the points row out of the layout, so it leaves no empty space when hidden.
        binding.llWorkoutPoints.visibility = if (vm.isPointsVisible) View.VISIBLE else View.GONE
        binding.tvWorkoutCalories.text = vm.totalCalories
        binding.tvWorkoutTimeTotal.text = vm.totalWorkoutDuration
        binding.tvWorkoutAverageHeartRate.text = vm.avgHR

        // The y axis receives zoneRange together with zoneColorPalette, the same palette the bar
        // chart gets below, so zone bands and zone bars use matching colours by index.
        ChartsViewInitializer
            .initLineChartYAxis(
                binding.linechart,
                vm.minAxisValue,
                vm.maxAxisValue,
                vm.zoneRange,
                vm.zoneColorPalette,
                ContextCompat.getDrawable(viewContext, R.drawable.ic_heart)
            )

        binding.linechart
            .setData(LineData(vm.heartRateLabels, ChartsViewInitializer.getLineDataSet(vm.heartRateValues)))
        // The chart recomputes from its new data before invalidate() asks for a redraw.
        binding.linechart.notifyDataSetChanged()
        binding.linechart.invalidate()

        binding.barchart
            .setData(
                BarData(
                    vm.hrZonesLabels,
                    ChartsViewInitializer.getBarDataSet(
                        vm.hrZonesValues,
                        vm.zoneColorPalette,
                        ContextCompat.getColor(viewContext, R.color.hrm_barchart_shadow)
                    )
                )
            )
        binding.barchart.notifyDataSetChanged()
        binding.barchart.invalidate()
    }

}
