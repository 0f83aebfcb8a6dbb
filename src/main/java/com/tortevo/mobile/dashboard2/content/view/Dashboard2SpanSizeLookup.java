package com.tortevo.mobile.dashboard2.content.view;

import android.support.v7.widget.GridLayoutManager;

import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;

/**
 * A tile with stats takes a whole row; any other tile takes one column.
 */
public class Dashboard2SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final Dashboard2ContentAdapter adapter;
    private final int spanCount;

    public Dashboard2SpanSizeLookup(Dashboard2ContentAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItem(position).stats() == null ? 1 : spanCount;
    }
}
