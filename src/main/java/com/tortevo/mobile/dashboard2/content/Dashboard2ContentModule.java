/*
 * Supplies the parts of the dashboard tile grid: a two-column GridLayoutManager with a span
 * lookup, a padding decoration, an adapter, and a provider that sizes each tile from the parent's
 * measured height. One MeasureArguments value feeds both the height formula and the
 * GridItemDecoration, so tile heights are worked out from the same paddings and item space the
 * decoration applies. The adapter built by provideAdapter is then passed to dataAdapter, the span
 * lookup and the content view, so data pushed through IDataAdapter reaches the adapter the grid
 * shows.
 */
package com.tortevo.mobile.dashboard2.content;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.impl.GridItemDecoration;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.content.adapter.IItemHeightProvider;
import com.tortevo.mobile.dashboard2.content.adapter.StatsDashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2SpanSizeLookup;
import com.tortevo.mobile.dashboard2.view.Dashboard2ContentView;
import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.utils.ListScrollAnalyticsHelper;

import java.util.List;

public class Dashboard2ContentModule {

    /**
     * Column count, shared by the layout manager and the span lookup so per-item spans are
     * measured against the same total.
     */
    private static final int SPAN_COUNT = 2;

    /**
     * Immutable measurements shared by the height provider and the item decoration;
     * itemHeightPercentage is the share of available height one tile takes, for example 25 for a
     * quarter.
     */
    @AutoValue
    public static abstract class MeasureArguments {
        public static MeasureArguments create(int sidePadding, int topPadding, int bottomPadding,
                                              int itemSpace, float itemHeightPercentage) {
            return new AutoValue_Dashboard2ContentModule_MeasureArguments(
                    sidePadding, topPadding, bottomPadding, itemSpace, itemHeightPercentage
            );
        }

        public abstract int sidePadding();
        public abstract int topPadding();
        public abstract int bottomPadding();
        public abstract int itemSpace();
        public abstract float itemHeightPercentage();
    }

    private final MeasureArguments measureArguments;
    private final IDashboardTileActionsListener dashboard2TileActionsListener;
    private final DashboardView dashboardView;

    public Dashboard2ContentModule(MeasureArguments measureArguments,
                                   IDashboardTileActionsListener dashboard2TileActionsListener,
                                   DashboardView dashboardView) {
        this.measureArguments = measureArguments;
        this.dashboard2TileActionsListener = dashboard2TileActionsListener;
        this.dashboardView = dashboardView;
    }

    public IDashboardTileActionsListener dashboard2TileActionsListener() {
        return dashboard2TileActionsListener;
    }

    public IItemHeightProvider provideItemHeightProvider() {
        // The lambda reads the parent's measured height each time it runs, so it must run after
        // the parent has been measured.
        return parent -> {
            // The cast truncates only the quotient 100 / percentage, and that whole count is
            // multiplied by itemSpace: with percentage 30, 100 / 30 = 3.33 becomes 3, and with
            // itemSpace 10 the gaps take 30.
            int spacesHeight = (int) (100 / measureArguments.itemHeightPercentage()) * measureArguments.itemSpace();
            // Banner height is added after the paddings and gaps are taken off; for example,
            // height 1000, top 20, bottom 20, gaps 40 and banner 0 give 920.
            int availableScreenHeight = parent.getMeasuredHeight() - measureArguments.topPadding() -
                    measureArguments.bottomPadding() - spacesHeight + dashboardView.getBannerHeight();

            // Percentage of the available height, truncated: 25 * 920 / 100 = 230.
            return (int) (measureArguments.itemHeightPercentage() * availableScreenHeight / 100);
        };
    }

    /**
     * The adapter gets the height provider so every bound tile can be sized from the same formula.
     */
    @ScreenScope
    public Dashboard2ContentAdapter provideAdapter(Dashboard2ItemViewBinder iconDashboardItemViewBinder,
                                            StatsDashboard2ItemViewBinder statsDashboardItemViewBinder,
                                            IItemHeightProvider itemHeightProvider) {
        return new Dashboard2ContentAdapter(itemHeightProvider, iconDashboardItemViewBinder, statsDashboardItemViewBinder);
    }

    /**
     * Returns the very adapter it is given, typed as its data interface, so callers feeding data
     * and the grid share one object.
     */
    public IDataAdapter<List<FeatureWithStats>> dataAdapter(Dashboard2ContentAdapter adapter) {
        return adapter;
    }

    /**
     * Uses the same side, top, bottom and item-space values that the height provider subtracts.
     */
    public RecyclerView.ItemDecoration provideItemDecoration() {
        return new GridItemDecoration(measureArguments.sidePadding(), measureArguments.topPadding(), measureArguments.bottomPadding(),
                measureArguments.itemSpace());
    }

    public Dashboard2ContentView provideDashboardContentView(Context context,
                                                                            Dashboard2ContentAdapter adapter,
                                                                            RecyclerView.ItemDecoration itemDecoration,
                                                                            ListScrollAnalyticsHelper listScrollAnalyticsHelper) {
        // Two columns; the span lookup below decides how many of them each item fills.
        GridLayoutManager layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        // The lookup is given the adapter so it can choose a span per position from the adapter's
        // items.
        layoutManager.setSpanSizeLookup(new Dashboard2SpanSizeLookup(adapter, SPAN_COUNT));
        return new Dashboard2ContentView(adapter, layoutManager, itemDecoration, listScrollAnalyticsHelper);
    }

    public ListScrollAnalyticsHelper listScrollAnalyticsHelper() {
        // Creates a new helper on every call.
        return new ListScrollAnalyticsHelper(() -> true, 0);
    }
}
