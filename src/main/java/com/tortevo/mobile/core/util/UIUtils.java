/*
 * Small view helpers: switching the tab mode, converting dp to pixels, and reading the screen
 * width.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;

public class UIUtils {

    public static void setTabLayoutScrollable(TabLayout tabLayout, boolean scrollable) {
        tabLayout.setTabMode(scrollable ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    /**
     * Density-independent pixels in the device's pixels.
     */
    public static int dpToPx(int dp) {
        // Uses the system display density rather than a context's and rounds the result; at
        // density 2.75, 10 dp gives 27.5, which rounds to 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
