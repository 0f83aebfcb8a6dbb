package com.tortevo.mobile.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Keeps how far down a list the member has scrolled, counted in items after the first
 * skippedItems, while tracking is on.
 */
public class ListScrollAnalyticsHelper extends RecyclerView.OnScrollListener {

    public interface TrackingCondition {
        boolean shouldTrack();
    }

    private final TrackingCondition trackingCondition;
    private final int skippedItems;
    private int deepestItemSeen;

    public ListScrollAnalyticsHelper(TrackingCondition trackingCondition, int skippedItems) {
        this.trackingCondition = trackingCondition;
        this.skippedItems = skippedItems;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (trackingCondition.shouldTrack() && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1 - skippedItems;
            deepestItemSeen = Math.max(deepestItemSeen, last);
        }
    }

    public int getDeepestItemSeen() {
        return deepestItemSeen;
    }
}
