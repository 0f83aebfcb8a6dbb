/*
 * Records the last page that onPageSelected reported, so the tabbed screen can ask for it later;
 * the page starts at 0.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.tabbed.view.TabbedActionListener;

/**
 * Keeps the page a tabbed screen shows.
 */
public class BaseTabbedPresenter implements TabbedActionListener {

    private int selectedPage;

    @Override
    public void onPageSelected(int position) {
        selectedPage = position;
    }

    public int getSelectedPage() {
        return selectedPage;
    }
}
