package com.tortevo.mobile.deals.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The price or discount line of a deal.
 */
public class DealPriceView extends TextView {

    public DealPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
