/*
 * Immutable settings for a tabbed pager, made only through its Builder. build() copies the
 * builder's four fields once, so later builder changes don't reach a model that is already built.
 * Only tabs is marked nullable, but no field is checked.
 */
package com.tortevo.mobile.tabbed.model;

import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;

/**
 * What a TabbedView shows: the pages, how the tabs look, and optionally a custom view per tab.
 */
public class TabbedViewModel {

    private final PagerAdapter pages;
    private final boolean scrollableTabs;
    private final TabColorViewModel tabColors;
    @Nullable
    private final TabViewProvider tabs;

    /**
     * Private, so a model can only come from Builder.build().
     */
    private TabbedViewModel(Builder builder) {
        this.pages = builder.pages;
        this.scrollableTabs = builder.scrollableTabs;
        this.tabColors = builder.tabColors;
        this.tabs = builder.tabs;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PagerAdapter pages() {
        return pages;
    }

    public boolean scrollableTabs() {
        return scrollableTabs;
    }

    public TabColorViewModel tabColors() {
        return tabColors;
    }

    /**
     * Null when the tabs show the pages' titles.
     */
    @Nullable
    public TabViewProvider tabs() {
        return tabs;
    }

    /**
     * Tabs are fixed (not scrollable) and without custom views unless set.
     */
    public static class Builder {
        private PagerAdapter pages;
        private boolean scrollableTabs;
        /**
         * No default: left unset, tabColors() returns null.
         */
        private TabColorViewModel tabColors;
        private TabViewProvider tabs;

        public Builder pages(PagerAdapter pages) {
            this.pages = pages;
            return this;
        }

        public Builder scrollableTabs(boolean scrollableTabs) {
            this.scrollableTabs = scrollableTabs;
            return this;
        }

        public Builder tabColors(TabColorViewModel tabColors) {
            this.tabColors = tabColors;
            return this;
        }

        public Builder tabs(TabViewProvider tabs) {
            this.tabs = tabs;
            return this;
        }

        /**
         * Each call makes a new model from the builder's current fields, so one builder can yield
         * several models.
         */
        public TabbedViewModel build() {
            return new TabbedViewModel(this);
        }
    }
}
