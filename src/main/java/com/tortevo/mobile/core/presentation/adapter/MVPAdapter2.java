/*
 * A RecyclerView adapter whose rows are MVP item views from a Provider. onCreateViewHolder gets a
 * view from the provider and inflates it into the parent. onBindViewHolder passes the item at the
 * row's position to that view's displayData. setData replaces the whole list and redraws every
 * row.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.view.impl.BaseLoadItemDataView2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * A list whose rows are item views: each row gets a fresh view from the provider, which also
 * gives it its actions listener, and shows its item through displayData.
 */
public class MVPAdapter2<D, V extends BaseLoadItemDataView2<D, ?>> extends RecyclerView.Adapter<MVPAdapter2.ViewHolder<V>>
        implements IDataAdapter<List<D>> {

    private final Provider<V> itemViewProvider;
    private List<D> data = new ArrayList<>();

    public MVPAdapter2(Provider<V> itemViewProvider) {
        this.itemViewProvider = itemViewProvider;
    }

    @Override
    public void setData(List<D> data) {
        // The caller's list is kept, not copied, so later changes to it show only after the next
        // notify.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The provider must give a new instance on each call; a shared view would be bound to
        // several rows.
        V itemView = itemViewProvider.get();
        // Inflates with attach set to false because RecyclerView attaches the row itself.
        itemView.initViewComponents(parent.getContext(), parent, false);
        return new ViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder<V> holder, int position) {
        holder.itemView.displayData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder<V extends BaseLoadItemDataView2<?, ?>> extends RecyclerView.ViewHolder {

        final V itemView;

        ViewHolder(V itemView) {
            // Uses the root of the item view's layout, so initViewComponents must already have
            // run.
            super(itemView.getRootView());
            this.itemView = itemView;
        }
    }
}
