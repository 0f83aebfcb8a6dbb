/*
 * Shows a list in a RecyclerView whose adapter holds the data. initViewComponents wires the
 * adapter, the layout manager, an optional divider and the pull-to-refresh layout from the root,
 * then registers an observer that switches between the list and an empty view.
 * releaseViewComponents unregisters that observer, because the adapter is kept after the root is
 * dropped. displayData only notifies the adapter, and that notification is what runs the
 * empty-state check.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;

/**
 * A list over a RecyclerView: the adapter and layout manager come from the constructor. An empty
 * list shows getNoDataMessage() in the list_empty_view, when the subclass gives one.
 */
public abstract class BaseLoadListDataView2<L> extends BaseDataView2<Object, L> {

    private final int layoutId;
    private final RecyclerView.LayoutManager layoutManager;
    protected final RecyclerView.Adapter adapter;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout pullToRefreshLayout;
    private View emptyView;

    /**
     * Only onChanged is overridden, so only notifyDataSetChanged updates the empty state; range
     * notifications such as item inserts or removals leave it as it was.
     */
    private final RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showNoDataIfEmpty();
        }
    };

    public BaseLoadListDataView2(int layoutId, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        this.layoutId = layoutId;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // When attachToRoot is true, parent must be non-null because addView is called on it.
        View root = LayoutInflater.from(context).inflate(layoutId, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        initViewComponents(root);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // The layout must hold a RecyclerView with id recycler_view, or the next line fails on
        // null.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemDecoration decoration = getRecyclerDividerDecorator();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        if (usePullToRefresh()) {
            // This lookup runs only when usePullToRefresh is true, which is the default; otherwise
            // pullToRefreshLayout stays null.
            pullToRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.pull_to_refresh_layout);
        }
        // list_empty_view is optional: when it is null, showNoDataIfEmpty does nothing.
        emptyView = rootView.findViewById(R.id.list_empty_view);
        // Registering the same observer twice throws IllegalStateException, so each init needs a
        // release before the next one.
        adapter.registerAdapterDataObserver(emptyObserver);
        // Sets the initial state, since the observer reacts only to later changes.
        showNoDataIfEmpty();
    }

    @Override
    public void releaseViewComponents() {
        // Unregistering an observer that is not registered throws, so release must follow an init.
        adapter.unregisterAdapterDataObserver(emptyObserver);
        super.releaseViewComponents();
    }

    /**
     * The data itself lives in the adapter; this refreshes the rows and the empty state.
     */
    @Override
    public void displayData(Object data) {
        // The argument is ignored; this call fires emptyObserver.
        adapter.notifyDataSetChanged();
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * No divider unless a subclass gives one.
     */
    protected RecyclerView.ItemDecoration getRecyclerDividerDecorator() {
        return null;
    }

    /**
     * 0 leaves the empty view alone.
     */
    protected int getNoDataMessage() {
        return 0;
    }

    protected boolean usePullToRefresh() {
        return true;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        // Rows can scroll into the padding instead of being clipped at it. recyclerView is set
        // only by initViewComponents, so this must be called after it.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(left, top, right, bottom);
    }

    /**
     * A snackbar on the anchor; with a retry listener it offers the retry action.
     */
    public void showConnectionError(View anchor, View.OnClickListener retry) {
        Snackbar snackbar = Snackbar.make(anchor, R.string.no_internet_connection, Snackbar.LENGTH_LONG);
        if (retry != null) {
            snackbar.setAction(R.string.retry, retry);
        }
        snackbar.show();
    }

    private void showNoDataIfEmpty() {
        // Without a message, visibility of both views is left untouched.
        if (emptyView == null || getNoDataMessage() == 0) {
            return;
        }
        boolean empty = adapter.getItemCount() == 0;
        // Example: 0 items with a message id set gives the empty view VISIBLE and the list GONE,
        // while 3 items give the reverse.
        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(getNoDataMessage());
        }
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
