/*
 * Shows location strings in a RecyclerView, one built-in single-line row each. setData swaps in a
 * new list and redraws all rows; the count and row texts come straight from that list.
 */
package com.tortevo.mobile.findaclass2.favorite.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per favourite club location.
 */
public class FavoriteLocationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<List<String>> {

    private List<String> locations = new ArrayList<>();

    @Override
    public void setData(List<String> data) {
        // The given list itself is kept, not copied; null would make getItemCount throw.
        locations = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; the row layout's root is a TextView,
        // which onBindViewHolder casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(locations.get(position));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }
}
