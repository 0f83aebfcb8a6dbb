/*
 * Places the TextField's layout and an ImageButton side by side in a horizontal row; the text part
 * has zero width and weight 1, so it takes all the space the button leaves.
 */
package com.tortevo.mobile.core.ui.field;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * A text field with an action button, such as a barcode scan, beside it.
 */
public class TextWithButtonField extends TextField<TextWithButtonField> {

    private final int drawableRes;
    /**
     * Read once in onCreateView, so set it before the view is built; a null listener leaves the
     * button without a click handler.
     */
    private View.OnClickListener actionClickListener;

    public TextWithButtonField(Context context, int keyResId, int drawableRes) {
        super(context, keyResId);
        this.drawableRes = drawableRes;
    }

    public TextWithButtonField setActionClickListener(View.OnClickListener listener) {
        this.actionClickListener = listener;
        return this;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.addView(super.onCreateView(row), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageButton button = new ImageButton(context);
        button.setImageResource(drawableRes);
        button.setOnClickListener(actionClickListener);
        row.addView(button);
        return row;
    }
}
