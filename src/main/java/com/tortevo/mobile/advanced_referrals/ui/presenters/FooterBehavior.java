package com.tortevo.mobile.advanced_referrals.ui.presenters;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps a footer view (the invite button) at the bottom of its CoordinatorLayout, the offset
 * above the bottom edge.
 */
public class FooterBehavior extends CoordinatorLayout.Behavior<View> {

    public FooterBehavior() {
    }

    public FooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFooterView(View footer, int offset) {
        footer.setTranslationY(-offset);
    }
}
