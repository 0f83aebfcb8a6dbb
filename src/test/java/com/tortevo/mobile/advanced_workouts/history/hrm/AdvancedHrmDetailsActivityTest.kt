/*
 * Opens the HRM details screen for one exercise and checks how its attributes reach the screen.
 * Points, calories and duration text are shown unchanged, the heart-rate history feeds the line
 * chart and the heart-rate zones feed the bar chart.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZone
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.widget.chart.GridOverlayLineChart

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdvancedHrmDetailsActivityTest {

    @Test
    fun showsTheExercisesTotalsHeartRateAndTimeInZones() {
        // History samples are 5 seconds apart and one of them is not a number. The second zone has
        // an unreadable last field.
        val exercise = AdvancedWorkoutsExercise("e2", "Run", attributes = listOf(
                SimpleAttributeDTO(code = "points", value = "12"), SimpleAttributeDTO(code = "calories", value = "300"),
                SimpleAttributeDTO(code = "duration", value = "45:00"),
                HeartRateHistoryAttributeDTO("5", "sec", heartRateHistory = listOf("80", "x", "95")),
                HeartRateZonesAttributeDTO("150", "", nestedElements = listOf(HeartRateZone("#FF0000", "60", "120", "140"),
                        HeartRateZone("#00FF00", "30", "140", "abc")))))
        val activity = Robolectric.buildActivity(AdvancedHrmDetailsActivity::class.java,
                AdvancedHrmDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), exercise)).setup().get()

        assertEquals(listOf("12", "300", "45:00"), listOf(R.id.tv_workout_points_value, R.id.tv_workout_calories, R.id.tv_workout_time_total)
                .map { activity.findViewById<TextView>(it)!!.text.toString() })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_workout_points)!!.visibility)
        val line = activity.findViewById<GridOverlayLineChart>(R.id.linechart)!!.data as LineData
        // The unparsable sample "x" is plotted as 0 rather than dropped, so there is still one
        // point per sample.
        assertEquals(listOf(80f, 0f, 95f), line.getDataSetByIndex(0)!!.yVals.map { it.`val` })
        // X labels are the sample index times the 5-second interval: 0, 5, 10.
        assertEquals(listOf("0", "5", "10"), line.xVals)
        val bars = activity.findViewById<BarChart>(R.id.barchart)!!.data as BarData
        // Each zone's third field becomes its bar's label, in zone order.
        assertEquals(listOf("120", "140"), bars.xVals)
        // The hex colours #FF0000 and #00FF00 are parsed into the bar colours.
        assertEquals(listOf(Color.RED, Color.GREEN), bars.getDataSetByIndex(0)!!.colors)
        // Each zone's second field gives the bar height, and the unreadable "abc" in the second
        // zone does not stop the chart.
        assertEquals(listOf(60f, 30f), bars.getDataSetByIndex(0)!!.yVals.map { it.`val` })
    }
}
