/*
 * Immutable data for one filter chip. The Builder collects the values, and build() copies them
 * into public final fields that are read directly. Anything not set keeps the Java default: a null
 * title and drawables, textColor 0, and showIcon false.
 */
package com.tortevo.mobile.findaclass2.list.viewmodel;

import android.graphics.drawable.Drawable;

/**
 * One filter chip: its title, background, text colour and an optional icon.
 */
public class FilterContainerItemViewModel {

    public final String title;
    public final Drawable backgroundDrawable;
    public final int textColor;
    public final Drawable icon;
    /**
     * Kept separate from icon, so a model can carry an icon and still hide it, or show an icon
     * that was never set (null).
     */
    public final boolean showIcon;

    /**
     * Copies the builder's values at build time, so later builder calls do not change a model that
     * is already built.
     */
    private FilterContainerItemViewModel(Builder builder) {
        title = builder.title;
        backgroundDrawable = builder.backgroundDrawable;
        textColor = builder.textColor;
        icon = builder.icon;
        showIcon = builder.showIcon;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String title;
        private Drawable backgroundDrawable;
        private int textColor;
        private Drawable icon;
        private boolean showIcon;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder showIcon(boolean showIcon) {
            this.showIcon = showIcon;
            return this;
        }

        public FilterContainerItemViewModel build() {
            return new FilterContainerItemViewModel(this);
        }
    }
}
