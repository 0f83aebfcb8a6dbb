/*
 * A card that shows a stat title and a stat value in two text views from the stat card layout. The
 * constructor inflates the layout and then reads an optional title and optional pixel sizes for
 * both texts from XML attributes. The setters replace either text at runtime.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.base.R;

public class StatCardView extends LinearLayout {

    private TextView statTitleText;
    private TextView statValueText;
    private String statTitle;

    public StatCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Obtained before inflation and recycled in the finally block, so it is released even if
        // reading an attribute throws.
        final TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.StatCardView, 0, 0);

        // Inflate view
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_stat_card, this, true);

        statTitleText = (TextView) findViewById(R.id.tv_goal_stat_title);
        statValueText = (TextView) findViewById(R.id.tv_goal_stat_value);

        // get the attributes specified in attrs.xml using the name we included
        try {
            statTitle = typedArray.getString(R.styleable.StatCardView_statTitle);

            // -1 marks an absent attribute. A size that is present is already in pixels, so it is
            // applied with COMPLEX_UNIT_PX and not scaled again as sp.
            int statTitleSize = typedArray.getDimensionPixelSize(R.styleable.StatCardView_statTitleSize, -1);
            if(statTitleSize != -1){
                statTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, statTitleSize);
            }

            int statValueSize = typedArray.getDimensionPixelSize(R.styleable.StatCardView_statValueSize, -1);
            if(statValueSize != -1){
                statValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, statValueSize);
            }
        } finally {
            typedArray.recycle();
        }

        // Without a statTitle attribute, the title text from the layout is kept.
        if (statTitle != null) {
            statTitleText.setText(statTitle);
        }
    }

    public void setStatValue(String goalStatValue) {
        statValueText.setText(goalStatValue);
        // Forces a redraw and a new measurement, since a value of a different length can change
        // the card's size.
        invalidate();
        requestLayout();
    }

    public void setStatTitle(String goalStatTitle) {
        statTitleText.setText(goalStatTitle);
        invalidate();
        requestLayout();
    }
}
