package com.tortevo.mobile.tabbed.model;

import android.view.View;

/**
 * Supplies the custom view of each tab.
 */
public interface TabViewProvider {

    View getTabView(int position);
}
