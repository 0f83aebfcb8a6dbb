/*
 * Callback for a tap on a dashboard feature tile.
 */
package com.tortevo.mobile.dashboard.content.view;

import com.tortevo.mobile.dashboard.model.FeatureWithStats;

public interface IDashboardTileActionsListener {

    void onTileClicked(FeatureWithStats tile);
}
