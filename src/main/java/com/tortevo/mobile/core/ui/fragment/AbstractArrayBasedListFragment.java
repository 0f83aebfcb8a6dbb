package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;

import java.util.List;

/**
 * A list of stored items: a loader reads them, and a background task (started on creation)
 * refreshes the store; its start and finish events arrive through the listeners of
 * getEventBusListeners(), registered while the fragment is started. The layout holds the list
 * (android:id/list), its empty text (R.id.list_empty_view) and a progress view (R.id.progress).
 */
public abstract class AbstractArrayBasedListFragment<T> extends ListFragment implements LoaderManager.LoaderCallbacks<List<T>> {

    private static final int LOADER_ID = 0;

    protected SingleTypeAdapter<T> adapter;
    private boolean loading;
    private EventBusListener[] listeners;

    protected abstract int getLayoutResource();

    @NonNull
    protected abstract SingleTypeAdapter<T> getArrayAdapter();

    /**
     * Starts the task that refreshes the store; returns whether it was launched.
     */
    protected abstract boolean postLoadDataTask(boolean checkCache);

    @NonNull
    public abstract EventBusListener[] getEventBusListeners();

    protected abstract int getNoDataMessage();

    protected boolean usePullToRefresh() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = getArrayAdapter();
        setListAdapter(adapter);
        getLoaderManager().initLoader(LOADER_ID, null, this);
        postLoadDataTask(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        listeners = getEventBusListeners();
        for (EventBusListener listener : listeners) {
            EventBusManager.getInstance().registerSticky(listener);
        }
    }

    @Override
    public void onStop() {
        for (EventBusListener listener : listeners) {
            EventBusManager.getInstance().unregister(listener);
        }
        super.onStop();
    }

    @Override
    public void onLoadFinished(Loader<List<T>> loader, List<T> data) {
        adapter.clear();
        if (data != null) {
            adapter.addAll(data);
        }
        if (!adapter.isEmpty()) {
            showListView();
        } else if (!loading) {
            showNoData();
        }
    }

    @Override
    public void onLoaderReset(Loader<List<T>> loader) {
        adapter.clear();
    }

    public void loadDataStarted() {
        loading = true;
        getView().findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    /**
     * The task has stored what it fetched: the loader reads the store again.
     */
    public void loadDataFinished(Object finishedEvent) {
        loading = false;
        getView().findViewById(R.id.progress).setVisibility(View.GONE);
        getLoaderManager().restartLoader(LOADER_ID, null, this);
    }

    protected void showListView() {
        getListView().setVisibility(View.VISIBLE);
        getView().findViewById(R.id.list_empty_view).setVisibility(View.GONE);
    }

    protected void showNoData() {
        getListView().setVisibility(View.GONE);
        TextView empty = (TextView) getView().findViewById(R.id.list_empty_view);
        empty.setText(getNoDataMessage());
        empty.setVisibility(View.VISIBLE);
    }

    /**
     * Views shown in place of the list that pull-to-refresh should also cover; only a fragment
     * that uses pull-to-refresh needs them, and none does yet.
     */
    protected void addPullableViews(View... views) {
    }
}
