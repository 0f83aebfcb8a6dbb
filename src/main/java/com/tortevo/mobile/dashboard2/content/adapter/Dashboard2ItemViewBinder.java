package com.tortevo.mobile.dashboard2.content.adapter;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;

/**
 * Shows a feature tile with its name; a click on it goes to the tile listener.
 */
public class Dashboard2ItemViewBinder {

    private final IDashboardTileActionsListener tileActionsListener;

    public Dashboard2ItemViewBinder(IDashboardTileActionsListener tileActionsListener) {
        this.tileActionsListener = tileActionsListener;
    }

    public void bind(View itemView, FeatureWithStats item) {
        ((TextView) itemView.findViewById(R.id.tile_title)).setText(item.feature().name());
        itemView.setOnClickListener(v -> tileActionsListener.onTileClicked(item));
    }
}
