/*
 * An application subclass for tests. Its resources report the chess dashboard flag as true and
 * answer every other boolean from the real resources.
 */
package com.tortevo.mobile.dashboard;

import android.content.res.Resources;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;

/**
 * The app as a brand whose resources set feature_chess_dashboard to true builds it.
 */
public class ChessDashboardApplication extends TortevoApplication {

    private Resources resources;

    @Override
    public Resources getResources() {
        // The wrapper is built once on first use and reused after that, over the same assets,
        // metrics and configuration.
        if (resources == null) {
            Resources base = super.getResources();
            resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public boolean getBoolean(int id) {
                    // The flag is true without consulting the base resources.
                    return id == R.bool.feature_chess_dashboard || super.getBoolean(id);
                }
            };
        }
        return resources;
    }
}
