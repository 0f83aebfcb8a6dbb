/*
 * Drives a sticky header decoration on a real, laid-out RecyclerView and writes each header-view
 * fetch and each header click into one shared list. The single test runs in stages that build on
 * one another: two draws and two taps, then draws with the header removed and a tap, then a data
 * change and a draw. Each assertion checks the whole record so far, so any change in how often the
 * header view is fetched changes the expected string.
 */
package com.tortevo.mobile.core.presentation.adapter.decorations;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StickyHeaderDecorationTest {

    @Test
    public void drawsTheSectionHeaderOnceAndTurnsAShortTapOnItIntoAClick() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new Rows());
        // The list must be measured and laid out before any draw, or it has no child rows for the
        // decoration to inspect. At 400 px high and 50 px per row, rows 0 to 7 are on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);
        List<String> calls = new ArrayList<>();
        // A one-slot array lets the anonymous callbacks read a value the test changes later. A
        // null in it means the top item has no header.
        Integer[] header = {0};
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(new StickyHeaderDecoration.StickyHeaderInfo() {
            @Override
            public Integer getHeaderPositionForItem(int itemPosition) {
                return header[0];
            }

            @Override
            public View getHeaderView(int headerPos, RecyclerView parent) {
                calls.add("header " + headerPos);
                View header = new View(parent.getContext());
                // The header is 40 px tall, so a tap at y 20 lands on it, while a tap at y 200
                // lands on row 4, which spans 200 to 250.
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                header.setOnClickListener(v -> calls.add("click"));
                return header;
            }

            @Override
            public boolean isHeader(int itemPosition) {
                return itemPosition == 5;
            }
        }, list);

        // There are two draws, but the assertion below expects only one fetch, so the view for
        // header position 0 is kept between draws.
        decoration.onDrawOver(new Canvas(), list, new RecyclerView.State());
        decoration.onDrawOver(new Canvas(), list, new RecyclerView.State());
        // Every event shares one down time and event time, so each tap lasts zero milliseconds.
        long now = SystemClock.uptimeMillis();
        // a tap below the header first: no click, and the touch path is loaded before the timed tap
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 20, 0));

        assertEquals("[header 0, click]", calls.toString());

        // once the top item has no header, a tap in the top strip is no click on the old header
        decoration.onDrawOver(new Canvas(), list, new RecyclerView.State());
        header[0] = null;
        // Across these two draws the record gains exactly one more fetch, and the later tap at y
        // 20 must add no click.
        decoration.onDrawOver(new Canvas(), list, new RecyclerView.State());
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 20, 0));
        assertEquals("[header 0, click, header 0]", calls.toString());

        // new data under the same header position gets a new header view
        header[0] = 0;
        // After the data change the list is measured and laid out again so its rows are rebound
        // before the draw, which must fetch a fresh view.
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);
        decoration.onDrawOver(new Canvas(), list, new RecyclerView.State());
        assertEquals("[header 0, click, header 0, header 0]", calls.toString());
    }

    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 10;
        }
    }
}
