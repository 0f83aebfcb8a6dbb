package com.tortevo.mobile.utils;

import android.support.v7.widget.RecyclerView;

/**
 * The scroll listener of a list whose scrolling is tracked while the condition holds, counted
 * after the first skippedItems. No scroll event or tracker is named for it yet, so it reports
 * nothing.
 */
public class ListScrollAnalyticsHelper extends RecyclerView.OnScrollListener {

    public interface TrackingCondition {
        boolean shouldTrack();
    }

    public ListScrollAnalyticsHelper(TrackingCondition trackingCondition, int skippedItems) {
    }
}
