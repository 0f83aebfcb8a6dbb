/*
 * Binds a stats tile: the base binder sets the title and click handling, then the stats value is
 * shown as text through String.valueOf.
 */
package com.tortevo.mobile.dashboard2.content.adapter;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;

/**
 * Shows a feature tile with its name and its stats.
 */
public class StatsDashboard2ItemViewBinder extends Dashboard2ItemViewBinder {

    public StatsDashboard2ItemViewBinder(IDashboardTileActionsListener tileActionsListener) {
        super(tileActionsListener);
    }

    @Override
    public void bind(View itemView, FeatureWithStats item) {
        // Calling the base first keeps the title and the tile click listener on stats tiles too.
        super.bind(itemView, item);
        ((TextView) itemView.findViewById(R.id.tile_stats)).setText(String.valueOf(item.stats()));
    }
}
