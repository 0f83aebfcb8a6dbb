/*
 * Adds to the chart's drawing. After the line chart draws itself, each zone is painted as a
 * translucent horizontal band across the full width, placed by mapping the left axis's min and max
 * onto the view's height. The two axis icons are then drawn over the corners. setZones redraws at
 * once, while the icon setters take effect only on the next draw.
 */
package com.tortevo.mobile.core.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;

import java.util.Collections;
import java.util.List;

/**
 * A line chart over coloured bands, one for each zone of values (such as heart-rate zones), with an
 * icon at the end of each axis.
 */
public class GridOverlayLineChart extends LineChart {

    /**
     * 0x40 out of 0xFF is about a quarter opaque, so the lines stay visible through the bands.
     */
    private static final int ZONE_ALPHA = 0x40;

    private final Paint zonePaint = new Paint();
    private List<Pair<Integer, Integer>> zoneRanges = Collections.emptyList();
    private List<Integer> zoneColors = Collections.emptyList();
    private Drawable xAxisIcon;
    private Drawable yAxisIcon;

    public GridOverlayLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The zones as ranges of values, each with its colour.
     */
    public void setZones(List<Pair<Integer, Integer>> zoneRanges, List<Integer> zoneColors) {
        this.zoneRanges = zoneRanges;
        this.zoneColors = zoneColors;
        invalidate();
    }

    public void setXAxisIcon(Drawable xAxisIcon) {
        this.xAxisIcon = xAxisIcon;
    }

    public void setYAxisIcon(Drawable yAxisIcon) {
        this.yAxisIcon = yAxisIcon;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        YAxis axis = getAxisLeft();
        float range = axis.getAxisMaxValue() - axis.getAxisMinValue();
        // Ranges or colours beyond the shorter list are ignored, and a zero or inverted axis range
        // draws no zone, which avoids dividing by zero.
        for (int i = 0; i < zoneRanges.size() && i < zoneColors.size() && range > 0; i++) {
            // Values map linearly with the max at the top: for an axis of 0 to 200 on a 400 px
            // view, the zone 100 to 150 spans y 100 to 200.
            float top = getHeight() * (axis.getAxisMaxValue() - zoneRanges.get(i).second) / range;
            float bottom = getHeight() * (axis.getAxisMaxValue() - zoneRanges.get(i).first) / range;
            zonePaint.setColor(zoneColors.get(i));
            zonePaint.setAlpha(ZONE_ALPHA);
            // Clamped to the view, so zones that reach outside the axis range are cut off.
            canvas.drawRect(0, Math.max(top, 0), getWidth(), Math.min(bottom, getHeight()), zonePaint);
        }
        drawIcon(canvas, yAxisIcon, 0, 0);
        drawIcon(canvas, xAxisIcon, getWidth(), getHeight());
    }

    private void drawIcon(Canvas canvas, Drawable icon, int right, int bottom) {
        if (icon != null) {
            // The icon's bottom-right corner sits at the given point, pushed back inside if it
            // would cross the left or top edge; so the y icon lands at the top-left and the x icon
            // at the bottom-right.
            int left = Math.max(right - icon.getIntrinsicWidth(), 0);
            int top = Math.max(bottom - icon.getIntrinsicHeight(), 0);
            icon.setBounds(left, top, left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
            icon.draw(canvas);
        }
    }
}
