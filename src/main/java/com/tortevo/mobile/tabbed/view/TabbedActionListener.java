package com.tortevo.mobile.tabbed.view;

/**
 * Told which page of a TabbedView is shown.
 */
public interface TabbedActionListener {

    void onPageSelected(int position);
}
