/*
 * setData keeps the domain data and turns it into rows with transformData. A row's view type is
 * the index of the first subadapter that accepts it, and that index picks the subadapter that
 * creates and binds the row. The subadapter list is built on first use and then reused, so the
 * indexes stay stable.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.RecyclerViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * A list that turns its data into rows with transformData and shows each row through the first of
 * its subadapters that accepts it.
 */
public abstract class MVPTransformAdapter<D> extends RecyclerView.Adapter<RecyclerViewHolder<?, ?>> implements IDataAdapter<D> {

    private D domainData;
    private List<?> items = Collections.emptyList();
    private List<? extends Subadapter<?, ?, ?, ?>> subadapters;

    public abstract List<Object> transformData(D domainData);

    public abstract List<? extends Subadapter<?, ?, ?, ?>> subadapters();

    @Override
    public void setData(D data) {
        domainData = data;
        // Rows are computed only here; they stay unchanged until the next setData.
        items = transformData(data);
        notifyDataSetChanged();
    }

    public D getDomainData() {
        return domainData;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: a row that several subadapters accept goes to the earliest one.
        List<? extends Subadapter<?, ?, ?, ?>> all = getSubadapters();
        for (int type = 0; type < all.size(); type++) {
            if (all.get(type).accepts(items.get(position))) {
                return type;
            }
        }
        // Every row must match a subadapter; otherwise layout throws.
        throw new IllegalStateException("No subadapter for " + items.get(position));
    }

    @Override
    public RecyclerViewHolder<?, ?> onCreateViewHolder(ViewGroup parent, int viewType) {
        return getSubadapters().get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder<?, ?> holder, int position) {
        // Uses the holder's stored type instead of recomputing it, so the subadapter that created
        // the holder also binds it.
        getSubadapters().get(holder.getItemViewType()).bindViewHolder(holder, items.get(position), position);
    }

    private List<? extends Subadapter<?, ?, ?, ?>> getSubadapters() {
        if (subadapters == null) {
            subadapters = subadapters();
        }
        return subadapters;
    }
}
