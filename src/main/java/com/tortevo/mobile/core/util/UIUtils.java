package com.tortevo.mobile.core.util;

import android.support.design.widget.TabLayout;

public class UIUtils {

    public static void setTabLayoutScrollable(TabLayout tabLayout, boolean scrollable) {
        tabLayout.setTabMode(scrollable ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }
}
