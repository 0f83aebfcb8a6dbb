/*
 * RecyclerView adapter for the dashboard2 tiles, fed by DashboardPresenter through setData. Each
 * item's stats field decides its view type, which picks the layout at creation and the binder at
 * bind time.
 */
package com.tortevo.mobile.dashboard2.content.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard tiles, each as high as the height provider says. A tile with stats gets the stats
 * binder.
 */
public class Dashboard2ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IDataAdapter<List<FeatureWithStats>> {

    static final int TYPE_ICON = 0;
    static final int TYPE_STATS = 1;

    private final IItemHeightProvider itemHeightProvider;
    private final Dashboard2ItemViewBinder iconItemViewBinder;
    private final StatsDashboard2ItemViewBinder statsItemViewBinder;
    /**
     * The adapter's own list: setData copies into it, so later changes to the caller's list do not
     * reach the adapter.
     */
    private final List<FeatureWithStats> items = new ArrayList<>();

    public Dashboard2ContentAdapter(IItemHeightProvider itemHeightProvider,
                                    Dashboard2ItemViewBinder iconItemViewBinder,
                                    StatsDashboard2ItemViewBinder statsItemViewBinder) {
        this.itemHeightProvider = itemHeightProvider;
        this.iconItemViewBinder = iconItemViewBinder;
        this.statsItemViewBinder = statsItemViewBinder;
    }

    @Override
    public void setData(List<FeatureWithStats> data) {
        items.clear();
        items.addAll(data);
        // Every row is rebound after a replace, since no finer change is reported.
        notifyDataSetChanged();
    }

    public FeatureWithStats getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null stats gives the icon type and anything else the stats type;
        // Dashboard2SpanSizeLookup makes the same check to size rows.
        return items.get(position).stats() == null ? TYPE_ICON : TYPE_STATS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == TYPE_STATS ? R.layout.item_dashboard2_stats_tile : R.layout.item_dashboard2_tile, parent, false);
        // Inflating against the parent without attaching gives the view layout params to change.
        // The height is fixed when each holder is created, so a recycled holder keeps the height
        // from its creation.
        view.getLayoutParams().height = itemHeightProvider.getItemHeight(parent);
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        (getItemViewType(position) == TYPE_STATS ? statsItemViewBinder : iconItemViewBinder)
                .bind(holder.itemView, items.get(position));
    }
}
