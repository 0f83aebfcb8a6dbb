package com.tortevo.mobile.tabbed.model;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.tortevo.mobile.R;

/**
 * Text colours of the tabs: the selected tab's and the others'.
 */
public class TabColorViewModel {

    private final int textColorDisabled;
    private final int textColorActivated;

    public TabColorViewModel(int textColorDisabled, int textColorActivated) {
        this.textColorDisabled = textColorDisabled;
        this.textColorActivated = textColorActivated;
    }

    /**
     * Colours for a tab strip on a light background.
     */
    public static TabColorViewModel lightColorViewModel(Context context) {
        return new TabColorViewModel(ContextCompat.getColor(context, R.color.tab_text_light_disabled),
                ContextCompat.getColor(context, R.color.tab_text_light_activated));
    }

    public int textColorDisabled() {
        return textColorDisabled;
    }

    public int textColorActivated() {
        return textColorActivated;
    }
}
