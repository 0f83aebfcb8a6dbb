/*
 * Builds the dashboard2 content pieces from Dashboard2ContentModule and checks the tile height and
 * the list it sets up. A DashboardView supplies the inflated root. The module is created from
 * measure arguments, a no-op tile listener and that view. Its adapter, item decoration and scroll
 * helper are then handed to the content view it provides, and that view is bound to the root.
 */
package com.tortevo.mobile.dashboard2;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.dashboard.view.DashboardView_Factory;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.content.adapter.StatsDashboard2ItemViewBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class Dashboard2ContentModuleTest {

    @Test
    public void buildsATwoColumnGridWhoseTilesShareTheScreenHeight() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DashboardView dashboardView = DashboardView_Factory.create(() -> R.layout.activity_dashboard, () -> new Toaster(activity)).get();
        View root = dashboardView.initViewComponents(activity, null, false);
        // The tile listener does nothing, since this test only checks layout and wiring.
        Dashboard2ContentModule module = new Dashboard2ContentModule(
                Dashboard2ContentModule.MeasureArguments.create(16, 10, 20, 8, 30f), tile -> { }, dashboardView);

        View parent = new FrameLayout(activity);
        // Worked number: 1030 − 10 − 20 − 3 × 8 = 976, and 30% of 976 is 292.8. The expected 292
        // shows the fraction is taken after subtracting and the result is cut down to a whole
        // pixel. The 500 width plays no part in it.
        parent.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1030, View.MeasureSpec.EXACTLY));
        // 30% of 1030 less 10 + 20 padding and the spacing of 3 rows of 8.
        assertEquals(292, module.provideItemHeightProvider().getItemHeight(parent));

        Dashboard2ContentAdapter adapter = module.provideAdapter(new Dashboard2ItemViewBinder(module.dashboard2TileActionsListener()),
                new StatsDashboard2ItemViewBinder(module.dashboard2TileActionsListener()), module.provideItemHeightProvider());
        // dataAdapter hands back the same adapter instance it was given.
        assertSame(adapter, module.dataAdapter(adapter));
        // Binding the content view to the root installs a two-column GridLayoutManager and this
        // exact adapter on the content RecyclerView.
        module.provideDashboardContentView(activity, adapter, module.provideItemDecoration(), module.listScrollAnalyticsHelper())
                .initViewComponents(root);
        RecyclerView list = root.findViewById(R.id.content);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertSame(adapter, list.getAdapter());
    }
}
