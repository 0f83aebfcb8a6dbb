/*
 * A swipe-to-refresh layout that also lets a caller-supplied delegate report that its content can
 * still scroll up.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeRefreshLayoutWithScrollMonitor extends SwipeRefreshLayoutTortevo {


    public SwipeRefreshLayoutWithScrollMonitor(Context context) {
        super(context, null);
    }

    public SwipeRefreshLayoutWithScrollMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface CanScrollDelegate {
        boolean canScrollUp();
    }

    CanScrollDelegate canScrollDelegate;

    public void setCanScrollDelegate(CanScrollDelegate canScrollDelegate) {
        this.canScrollDelegate = canScrollDelegate;
    }

    /**
     * A true result means the content can scroll up. Because of the OR, the delegate can add such
     * cases but cannot override a true from the parent check; with no delegate, only the parent
     * check applies.
     */
    @Override
    public boolean canChildScrollUp() {
        if(canScrollDelegate != null)
            return canScrollDelegate.canScrollUp() || super.canChildScrollUp();
        else
            return super.canChildScrollUp();
    }
}
