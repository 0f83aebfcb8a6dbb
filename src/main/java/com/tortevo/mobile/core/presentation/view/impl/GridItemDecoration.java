package com.tortevo.mobile.core.presentation.view.impl;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the tiles of a grid: the side padding outside the outer columns, half the item space on
 * each side between columns, the top padding above the first row, the item space below each row
 * and the bottom padding below the last one.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int sidePadding;
    private final int topPadding;
    private final int bottomPadding;
    private final int itemSpace;

    public GridItemDecoration(int sidePadding, int topPadding, int bottomPadding, int itemSpace) {
        this.sidePadding = sidePadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.itemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        int spanSize = lookup.getSpanSize(position);
        int row = lookup.getSpanGroupIndex(position, spanCount);
        outRect.left = spanIndex == 0 ? sidePadding : itemSpace / 2;
        outRect.right = spanIndex + spanSize == spanCount ? sidePadding : itemSpace / 2;
        outRect.top = row == 0 ? topPadding : 0;
        outRect.bottom = row == lookup.getSpanGroupIndex(count - 1, spanCount) ? bottomPadding : itemSpace;
    }
}
