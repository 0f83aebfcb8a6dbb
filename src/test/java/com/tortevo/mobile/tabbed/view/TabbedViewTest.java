/*
 * Checks TabbedView, created through its generated factory with a layout id. The view binds a
 * pager adapter to its ViewPager and TabLayout, applies tab colors, and reports page selections to
 * its listener. It also saves and restores the current page through a Bundle. The restored view is
 * a second instance, given a new three-page adapter before restoreState.
 */
package com.tortevo.mobile.tabbed.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.tabbed.model.TabColorViewModel;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class TabbedViewTest {

    /**
     * Wraps the application context in the app theme so the themed widgets in the layout can
     * inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void showsPagesInTabsReportsSelectionAndKeepsTheCurrentPage() {
        TabbedView<TabbedActionListener, ViewDataBinding> view = TabbedView_Factory.<TabbedActionListener, ViewDataBinding>create(
                () -> R.layout.activity_deals_pager).get();
        view.initViewComponents(context, null, false);
        PagerAdapter pages = new Pages();
        TabColorViewModel colors = TabColorViewModel.lightColorViewModel(context);
        view.displayData(TabbedViewModel.builder().pages(pages).tabColors(colors).build());
        List<Integer> selected = new ArrayList<>();
        // The expected list [0, 2] means the listener receives the initial page 0 and then page 2
        // from setCurrentItem.
        view.setActionsListener(selected::add);

        ViewPager pager = view.getRootView().findViewById(R.id.pager);
        TabLayout tabs = view.getRootView().findViewById(R.id.view_tabs_strip);
        assertSame(pages, pager.getAdapter());
        // An offscreen limit of 2 keeps all three pages alive whichever page is selected.
        assertEquals(2, pager.getOffscreenPageLimit());
        assertEquals(3, tabs.getTabCount());
        assertEquals("Page 2", tabs.getTabAt(1).getText());
        assertEquals(colors.textColorActivated(), tabs.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0));
        assertEquals(colors.textColorDisabled(), tabs.getTabTextColors().getDefaultColor());

        pager.setCurrentItem(2);
        Bundle state = new Bundle();
        view.saveState(state);
        // The second creation path, newTabbedView, takes the layout id directly instead of through
        // a provider.
        TabbedView<TabbedActionListener, ViewDataBinding> restored = TabbedView_Factory.newTabbedView(R.layout.activity_deals_pager);
        restored.initViewComponents(context, null, false);
        restored.displayData(TabbedViewModel.builder().pages(new Pages()).tabColors(colors).build());
        restored.setActionsListener(position -> { });
        // Called after the new adapter is set, so position 2 exists when the saved page is
        // applied.
        restored.restoreState(state);

        // Selections on the restored view go to its own empty listener, so this list holds only
        // the original view's two events.
        assertEquals("[0, 2]", selected.toString());
        assertEquals(2, restored.getCurrentItem());
    }

    /**
     * Pages are bare Views: instantiateItem adds each one to the container and isViewFromObject
     * matches them by identity, as PagerAdapter requires.
     */
    private static class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + (position + 1);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
