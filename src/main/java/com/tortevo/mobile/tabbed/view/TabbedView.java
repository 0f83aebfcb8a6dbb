/*
 * Generic view that shows the pages of a TabbedViewModel in a ViewPager, with an optional
 * TabLayout strip. Page selections go to the action listener, and the current tab index is stored
 * in and read back from a Bundle. initViewComponents must run before displayData, restoreState or
 * getCurrentItem, since those use the pager directly; only saveState tolerates an unset pager.
 * Each displayData call replaces the adapter and rewires the strip.
 */
package com.tortevo.mobile.tabbed.view;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tortevo.mobile.base.R;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.util.UIUtils;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;
import com.tortevo.mobile.tabbed.presenter.ITabbedView;

public class TabbedView<ActionListener extends TabbedActionListener, DataBinding extends ViewDataBinding> extends DataBindingView<DataBinding, TabbedViewModel, ActionListener> implements ITabbedView {

    /**
     * Bundle key that holds the selected tab index between saveState and restoreState.
     */
    private static final String KEY_CURRENT_TAB = "key_current_tab";

    private ViewPager pager;
    private PagerAdapter pagerAdapter;
    private TabLayout viewTabsStrip;

    public TabbedView(@Layout int layoutId) {
        super(layoutId);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        viewTabsStrip = (TabLayout) rootView.findViewById(R.id.view_tabs_strip);
        pager = (ViewPager) rootView.findViewById(R.id.pager);

        // Keeps two pages on each side of the current one alive off screen.
        pager.setOffscreenPageLimit(2);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Requires an action listener to be set before any page change.
                getActionsListener().onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public void setActionsListener(ActionListener actionsListener) {
        super.setActionsListener(actionsListener);
        // Reports page 0 as soon as a listener is attached, whatever the pager currently shows.
        getActionsListener().onPageSelected(0);
    }

    @Override
    public void saveState(Bundle outState) {
        // Stores 0 when the view components were never initialized.
        outState.putInt(KEY_CURRENT_TAB, pager == null ? 0 : pager.getCurrentItem());
        super.saveState(outState);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // Bundle.getInt yields 0 when the key is absent, so a bundle without a saved tab opens the
        // first page.
        pager.setCurrentItem(savedInstanceState.getInt(KEY_CURRENT_TAB));
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    public void displayData(TabbedViewModel data) {
        super.displayData(data);

        pagerAdapter = data.pages();
        pager.setAdapter(pagerAdapter);

        // The strip is optional, because findViewById returns null when the layout has no view
        // with that id.
        if(viewTabsStrip != null) {
            UIUtils.setTabLayoutScrollable(viewTabsStrip, data.scrollableTabs());
            // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views can only
            // be attached after this call.
            viewTabsStrip.setupWithViewPager(pager);
            viewTabsStrip.setTabTextColors(data.tabColors().textColorDisabled(), data.tabColors().textColorActivated());

            if(data.tabs() != null) {
                // Expects data.tabs() to supply a view for every index below the adapter's page
                // count.
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    View tabView = data.tabs().getTabView(i);
                    viewTabsStrip.getTabAt(i).setCustomView(tabView);
                }
                // Marks the first tab's custom view as selected so the highlight matches page 0;
                // this needs at least one page.
                viewTabsStrip.getTabAt(0).getCustomView().setSelected(true);
            }
        }
    }

}
