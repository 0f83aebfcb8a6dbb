/*
 * Wraps an existing view in a pull-to-refresh layout at runtime. on(list) returns a Builder, and
 * create() swaps the view out of its parent for a new layout that holds it, at the same child
 * index and with the view's old layout params.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's pull-to-refresh layout.
 */
public class SwipeRefreshLayoutTortevo extends SwipeRefreshLayout {

    public SwipeRefreshLayoutTortevo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts a pull-to-refresh layout in the list's place in its parent, around the list.
     */
    public static Builder on(View list) {
        return new Builder(list);
    }

    public static class Builder {

        private final View list;

        Builder(View list) {
            this.list = list;
        }

        public SwipeRefreshLayoutTortevo create() {
            // The view must already sit in a ViewGroup, since both its parent and its index there
            // are needed.
            ViewGroup parent = (ViewGroup) list.getParent();
            int index = parent.indexOfChild(list);
            ViewGroup.LayoutParams params = list.getLayoutParams();
            // The view is removed before being re-added because a view can have only one parent;
            // its index was read first, so the layout takes the same slot.
            parent.removeViewAt(index);
            SwipeRefreshLayoutTortevo layout = new SwipeRefreshLayoutTortevo(list.getContext(), null);
            layout.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(layout, index, params);
            return layout;
        }
    }
}
