/*
 * Wires the tile grid: finds the RecyclerView by id in the given root, then attaches the layout
 * manager, item decoration, scroll analytics listener and adapter.
 */
package com.tortevo.mobile.dashboard2.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;
import com.tortevo.mobile.utils.ListScrollAnalyticsHelper;

/**
 * The grid of dashboard tiles.
 */
public class Dashboard2ContentView {

    private final Dashboard2ContentAdapter adapter;
    private final GridLayoutManager layoutManager;
    private final RecyclerView.ItemDecoration itemDecoration;
    private final ListScrollAnalyticsHelper listScrollAnalyticsHelper;

    public Dashboard2ContentView(Dashboard2ContentAdapter adapter, GridLayoutManager layoutManager,
                                 RecyclerView.ItemDecoration itemDecoration,
                                 ListScrollAnalyticsHelper listScrollAnalyticsHelper) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.itemDecoration = itemDecoration;
        this.listScrollAnalyticsHelper = listScrollAnalyticsHelper;
    }

    /**
     * Call once per root view: the decoration and scroll listener are added, not replaced, so a
     * second call on the same list adds them again.
     */
    public void initViewComponents(View rootView) {
        // The root must contain a RecyclerView with id content; otherwise findViewById returns
        // null and the next call throws.
        RecyclerView list = rootView.findViewById(R.id.content);
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(itemDecoration);
        list.addOnScrollListener(listScrollAnalyticsHelper);
        list.setAdapter(adapter);
    }
}
