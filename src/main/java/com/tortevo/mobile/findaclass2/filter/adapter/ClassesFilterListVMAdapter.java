/*
 * Turns FilterSettings into text rows for a RecyclerView. setData flattens the settings into rows
 * and keeps the settings for later clicks. A tap on the first row builds new settings with the
 * next location filter and hands them to the actions listener. The adapter does not apply that
 * change itself. The list only updates when the listener passes the new settings back through
 * setData, as ClassesFilterPresenter.onSettingsChanged does.
 */
package com.tortevo.mobile.findaclass2.filter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.findaclass2.filter.model.FilterSettings;
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory;
import com.tortevo.mobile.findaclass2.filter.view.listeners.IClassesFilterActionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per filter category of the settings: the location filter, then each chosen activity
 * and instructor. A tap on the location row switches to the next location filter.
 */
public class ClassesFilterListVMAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IClassesFilterListAdapter {

    /**
     * Row texts in display order. Index 0 is the location filter's enum name, then the activity
     * ids, then the instructor ids.
     */
    private final List<String> rows = new ArrayList<>();
    private FilterSettings settings;
    private IClassesFilterActionsListener listener;

    public void setActionsListener(IClassesFilterActionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(FilterSettings settings) {
        this.settings = settings;
        rows.clear();
        rows.add(settings.locationFilter().name());
        // The id lists are read from the replaceNulls copy rather than the raw settings, whose
        // lists may be null.
        FilterSettings filled = settings.replaceNulls();
        rows.addAll(filled.getActivityIds());
        rows.addAll(filled.getInstructorIds());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
        // Only row 0 gets a click handler. Other rows get null explicitly, because a recycled
        // holder could otherwise keep the location row's handler.
        holder.itemView.setOnClickListener(position != 0 ? null : v -> {
            LocationFilterCategory[] categories = LocationFilterCategory.values();
            // Steps through the enum in declaration order and wraps. With ALL (ordinal 2): (2 + 1)
            // % 3 = 0, which is FAVORITE.
            LocationFilterCategory next = categories[(settings.locationFilter().ordinal() + 1) % categories.length];
            // this.settings is not changed here. The row text changes only once the listener calls
            // setData with these settings. setActionsListener must have been called before any
            // tap.
            listener.onSettingsChanged(settings.toBuilder().locationFilter(next).build());
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
