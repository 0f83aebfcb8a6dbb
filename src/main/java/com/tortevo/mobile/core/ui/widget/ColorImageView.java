package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tortevo.mobile.base.R;

/**
 * An ImageView whose image is tinted with the colour of its state (attribute ci_color).
 */
public class ColorImageView extends ImageView {

    public ColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorImageView);
        ColorStateList tint = typedArray.getColorStateList(R.styleable.ColorImageView_ci_color);
        typedArray.recycle();
        setTint(tint);
    }

    /**
     * A null tint leaves the image in its own colours.
     */
    public void setTint(ColorStateList tint) {
        setImageTintList(tint);
    }
}
