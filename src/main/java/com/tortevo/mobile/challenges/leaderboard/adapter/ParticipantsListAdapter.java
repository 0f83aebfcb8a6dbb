/*
 * Backs the leaderboard list with participants mixed with LoadMore markers. Each row is Android's
 * simple_list_item_1, showing the loading text for a LoadMore and the item's toString otherwise.
 * setData replaces the held list and redraws it, and add inserts into that same list.
 */
package com.tortevo.mobile.challenges.leaderboard.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.LoadMore;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The leaderboard rows: participants' names, mixed with "loading" rows.
 */
public class ParticipantsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<List<Object>> {

    private List<Object> data;

    @Override
    public void setData(List<Object> data) {
        // A copy is kept, so later changes to the caller's list don't reach the adapter.
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<Object> getData() {
        // Returns the held list itself, not a copy.
        return data;
    }

    public void add(int position, Object item) {
        // The list is created here if setData has not run yet, so add works on a fresh adapter.
        if (data == null) {
            data = new ArrayList<>();
        }
        // position must lie between 0 and the current size, as List.add requires.
        data.add(position, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With one row type, viewType is ignored. The holder is an anonymous subclass because
        // RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = data.get(position);
        ((TextView) holder.itemView).setText(item instanceof LoadMore ? holder.itemView.getContext().getString(R.string.loading) : item.toString());
    }

    @Override
    public int getItemCount() {
        // Having no data yet counts as zero rows.
        return data == null ? 0 : data.size();
    }
}
