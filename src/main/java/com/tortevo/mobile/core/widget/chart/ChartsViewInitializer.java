package com.tortevo.mobile.core.widget.chart;

import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Styles the workout charts: axes, labels, zones and data sets.
 */
public class ChartsViewInitializer {

    /**
     * One x-axis label per value, with the icon at the axis's end.
     */
    public static void initLineChartXAxis(GridOverlayLineChart chart, Drawable icon, int count) {
        chart.getXAxis().setLabelCount(count, false);
        chart.setXAxisIcon(icon);
    }

    public static void initLineChartLabels(GridOverlayLineChart chart, int color, int textSize) {
        chart.getXAxis().setTextColor(color);
        chart.getXAxis().setTextSize(textSize);
        chart.getAxisLeft().setTextColor(color);
        chart.getAxisLeft().setTextSize(textSize);
    }

    public static void initLBarChartLabels(BarChart chart, int color, int textSize) {
        chart.getXAxis().setTextColor(color);
        chart.getXAxis().setTextSize(textSize);
    }

    /**
     * The y axis from min to max, over the zones (value ranges) in their colours, with the icon at
     * the axis's end.
     */
    public static void initLineChartYAxis(GridOverlayLineChart chart, int min, int max, List<Pair<Integer, Integer>> zoneRanges,
                                          List<Integer> zoneColors, Drawable icon) {
        chart.getAxisLeft().setAxisMinValue(min);
        chart.getAxisLeft().setAxisMaxValue(max);
        chart.setZones(zoneRanges, zoneColors);
        chart.setYAxisIcon(icon);
    }

    public static ILineDataSet getLineDataSet(List<Entry> values) {
        return new LineDataSet(values, "");
    }

    /**
     * Bars in the given colours, one per value, over the shadow colour.
     */
    public static IBarDataSet getBarDataSet(List<BarEntry> values, List<Integer> colors, int shadowColor) {
        BarDataSet dataSet = new BarDataSet(values, "");
        dataSet.setColors(colors);
        dataSet.setBarShadowColor(shadowColor);
        return dataSet;
    }
}
