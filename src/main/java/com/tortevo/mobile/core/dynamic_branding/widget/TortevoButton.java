/*
 * AppCompatButton whose text colour and background tint are set once, from the branding colours,
 * in its only constructor, the XML-inflation one.
 */
package com.tortevo.mobile.core.dynamic_branding.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

/**
 * A button in the brand's colours.
 */
public class TortevoButton extends AppCompatButton {

    public TortevoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super(), so it overrides any textColor given in the layout XML.
        setTextColor(BrandingColorFactory.getButtonDynamicText(context));
        // Same resource as BrandingColorFactory.getMainDynamicColor; a tint list recolours the
        // background without replacing its drawable.
        setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dashboard_action_bar_background)));
    }
}
