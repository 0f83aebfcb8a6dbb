/*
 * Checks two RecyclerView item decorations. The first is a divider that reserves space only below
 * each row. The second is a grid spacing decoration that splits horizontal gaps between columns,
 * with and without outer edges. The grid cases run over a real three-column grid, so each child's
 * offsets come from its actual column and row.
 */
package com.tortevo.mobile.core.ui.widget.recycler;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ItemDecorationsTest {

    @Test
    public void dividerReservesItsHeightUnderEveryRow() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int height = (int) resources.getDimension(R.dimen.divider_height);
        // The rectangle starts at 5 on every side, so the expected result proves every side is
        // overwritten, not just the bottom.
        Rect offsets = new Rect(5, 5, 5, 5);
        new DividerItemDecoration(resources).getItemOffsets(offsets, 3, new RecyclerView(RuntimeEnvironment.getApplication()));
        assertEquals(new Rect(0, 0, 0, height), offsets);
    }

    @Test
    public void gridSpacingSplitsTheGapsBetweenColumnsWithAndWithoutEdges() {
        RecyclerView grid = gridOfSix();
        // With edges, spacing 12 over 3 columns gives each column a left of 12 minus 4 times the
        // column and a right of 4 times the column plus one: 12/4, 8/8, 4/12. Adjacent cells then
        // sum to 12, outer edges get 12, and only the first row gets a top.
        assertEquals("[12/4 t12 b12, 8/8 t12 b12, 4/12 t12 b12, 12/4 t0 b12, 8/8 t0 b12, 4/12 t0 b12]",
                offsets(grid, spacing(true)).toString());
        // Without edges, column 0 gets 0 and 8, column 1 gets 4 and 4, and column 2 gets 8 and 0.
        // Inner gaps still sum to 12, outer sides get 0, and only rows after the first get a top.
        assertEquals("[0/8 t0 b0, 4/4 t0 b0, 8/0 t0 b0, 0/8 t12 b0, 4/4 t12 b0, 8/0 t12 b0]",
                offsets(grid, spacing(false)).toString());
    }

    private static GridSpacingItemDecoration spacing(boolean includeEdge) {
        return GridSpacingItemDecoration.builder().spacingLeft(12).spacingRight(12).spacingTop(12).spacingBottom(12)
                .spanCount(3).includeEdge(includeEdge).build();
    }

    /**
     * Offsets are read in child order. All six 50 px cells fit in the 600 px grid, so child index
     * equals adapter position.
     */
    private static List<String> offsets(RecyclerView grid, GridSpacingItemDecoration decoration) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Rect rect = new Rect();
            decoration.getItemOffsets(rect, grid.getChildAt(i), grid, new RecyclerView.State());
            result.add(rect.left + "/" + rect.right + " t" + rect.top + " b" + rect.bottom);
        }
        return result;
    }

    private static RecyclerView gridOfSix() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // Measuring and laying out creates the six children that the offset helper walks.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 600);
        return grid;
    }
}
