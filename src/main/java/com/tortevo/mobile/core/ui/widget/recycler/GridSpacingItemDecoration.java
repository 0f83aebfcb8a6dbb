/*
 * Adds spacing around each item in a grid of spanCount columns, with its amounts set through an
 * AutoValue builder. The column comes from the adapter position, and the horizontal spacing is
 * split between neighbouring items so that gaps between columns stay equal. With includeEdge the
 * outer edges also get spacing; without it, only the gaps between items do.
 */
package com.tortevo.mobile.core.ui.widget.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position

        // Assumes each item takes one span and rows fill left to right; for example, position 7 in
        // 3 columns is column 1.
        int column = position % spanCount(); // item column

        if (includeEdge()) {
            // With spacing 12 and 3 columns, the lefts are 12, 8, 4 and the rights are 4, 8, 12,
            // so each inner gap is 12 and each outer edge is 12. Integer division can make the
            // split uneven.
            outRect.left = spacingLeft() - column * spacingLeft() / spanCount(); // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacingRight() / spanCount(); // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets top spacing, while every row gets bottom spacing, so rows
            // are separated once by the bottom value.
            if (position < spanCount()) { // top edge
                outRect.top = spacingTop();
            }
            outRect.bottom = spacingBottom(); // item bottom
        } else {
            // With spacing 12 and 3 columns, the lefts are 0, 4, 8 and the rights are 8, 4, 0, so
            // the inner gaps are 12 and the outer edges stay 0.
            outRect.left = column * spacingLeft() / spanCount(); // column * ((1f / spanCount) * spacing)
            outRect.right = spacingRight() - (column + 1) * spacingRight() / spanCount(); // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Every row after the first gets top spacing, which puts the vertical gap above it; no
            // bottom spacing is set in this mode.
            if (position >= spanCount()) {
                outRect.top = spacingTop(); // item top
            }
        }
    }

    public abstract Integer spacingLeft();
    public abstract Integer spacingRight();
    public abstract Integer spacingTop();
    public abstract Integer spacingBottom();

    public abstract Integer spanCount();
    public abstract Boolean includeEdge();

    public static Builder builder(){
        return new AutoValue_GridSpacingItemDecoration.Builder();
    }

    @AutoValue.Builder
    public interface Builder{
        Builder spacingLeft(Integer spacingLeft);
        Builder spacingRight(Integer spacingRight);
        Builder spacingTop(Integer spacingTop);
        Builder spacingBottom(Integer spacingBottom);

        Builder spanCount(Integer spanCount);
        Builder includeEdge(Boolean includeEdge);

        GridSpacingItemDecoration build();
    }
}
