/*
 * Draws a horizontal divider under each visible RecyclerView child and reserves the same height
 * below every item. Both drawables have that height. The main divider runs from the left padding
 * plus leftOffset to the right padding. The offset divider fills the strip to its left, or the
 * whole span between the paddings when the next child is tagged DO_NOT_DRAW_DIVIDER. Nothing is
 * drawn while the item animator runs.
 */
package com.tortevo.mobile.core.ui.widget.recycler;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.base.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private ShapeDrawable divider;
    private ShapeDrawable offsetDivider;
    private int leftOffset;

    public DividerItemDecoration(Resources resources) {
        // The dimension is cast to int, which truncates it; for example, 1.5 pixels becomes 1.
        this(resources.getColor(R.color.recycler_divider), (int) resources.getDimension(R.dimen.divider_height));
    }

    public DividerItemDecoration(int dividerColor, int dividerHeight) {
        this(dividerColor, dividerHeight, 0);
    }

    public DividerItemDecoration(int dividerColor, int dividerHeight, int leftOffset) {
        // Without a separate colour, the offset strip uses the divider colour, so the line looks
        // continuous across the indent.
        this(dividerColor, dividerHeight, leftOffset, dividerColor);
    }

    public DividerItemDecoration(int dividerColor, int dividerHeight, int leftOffset, int offsetDividerColor) {
        this.leftOffset = leftOffset;
        initDivider(dividerColor, dividerHeight, offsetDividerColor);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // A null animator counts as not running, so dividers are drawn.
        if(parent.getItemAnimator()==null || !parent.getItemAnimator().isRunning()) {
            drawVertical(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + leftOffset;
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin, inside the space reserved
            // by getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            // The tag is read from the next visible child, so the last visible child always gets
            // the normal divider. When it matches, one full line is drawn from the left padding to
            // the right padding instead of an indented one.
            if (i + 1 < childCount && "DO_NOT_DRAW_DIVIDER".equals(parent.getChildAt(i + 1).getTag())) {
                offsetDivider.setBounds(left - leftOffset, top, right, bottom);
                offsetDivider.draw(c);
            } else {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);

                // Fills from x 0, ignoring the padding, up to the indented start; for example,
                // padding 16 and offset 56 give 0 to 72.
                offsetDivider.setBounds(0, top, left, bottom);
                offsetDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Every item, the last included, reserves bottom space equal to the divider height, which
        // matches what drawVertical paints.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    private void initDivider(int dividerColor, int dividerHeight, int offsetDividerColor) {
        divider = new ShapeDrawable(new RectShape());
        divider.getPaint().setColor(dividerColor);
        divider.getPaint().setStyle(Paint.Style.FILL);
        divider.getPaint().setStrokeWidth(dividerHeight);
        // The intrinsic height is the thickness used both for drawing and for the reserved offset.
        divider.setIntrinsicHeight(dividerHeight);
        divider.getPaint().setAntiAlias(true);

        offsetDivider = new ShapeDrawable(new RectShape());
        offsetDivider.getPaint().setColor(offsetDividerColor);
        offsetDivider.getPaint().setStyle(Paint.Style.FILL);
        offsetDivider.getPaint().setStrokeWidth(dividerHeight);
        offsetDivider.setIntrinsicHeight(dividerHeight);
        offsetDivider.getPaint().setAntiAlias(true);


    }
}
