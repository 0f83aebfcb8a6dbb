/*
 * Shows a challenge's participant list with pull-to-refresh off at first, and lets the presenter
 * scroll to a row or add loading rows. Scrolling goes through the shared LinearLayoutManager, and
 * loading rows are LoadMore items put into the adapter's data.
 */
package com.tortevo.mobile.challenges.leaderboard.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.leaderboard.adapter.ParticipantsListAdapter;
import com.tortevo.mobile.challenges.leaderboard.presenters.ChallengeLeaderboardPresenter;
import com.tortevo.mobile.core.model.LoadMore;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadListDataView2;
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration;
import com.tortevo.mobile.inject.scopes.ScreenScope;

@ScreenScope
public class ChallengeLeaderboardView
        extends BaseLoadListDataView2<ChallengeLeaderboardPresenter>
        implements IChallengeLeaderboardView {

    private final LinearLayoutManager linearLayoutManager;
    private final ParticipantsListAdapter participantsListAdapter;


    /**
     * The same adapter and layout manager go to the base view and are also kept here with their
     * concrete types, for scrolling and the empty-data check.
     */
    public ChallengeLeaderboardView(ParticipantsListAdapter participantsListAdapter,
                                    LinearLayoutManager linearLayoutManager) {
        super(R.layout.fragment_challenge_list, participantsListAdapter, linearLayoutManager);
        this.linearLayoutManager = linearLayoutManager;
        this.participantsListAdapter = participantsListAdapter;
    }

    @Override
    public void initViewComponents(View root) {
        super.initViewComponents(root);
        // Pull-to-refresh starts disabled until setRefreshingEnabled turns it on.
        pullToRefreshLayout.setEnabled(false);
    }

    @Override
    protected RecyclerView.ItemDecoration getRecyclerDividerDecorator() {
        // getDimension returns pixels as a float and the cast truncates, so 1.5 px gives a 1 px
        // divider.
        return new DividerItemDecoration(ContextCompat.getColor(getViewContext(), R.color.gray1),
                (int) getViewContext().getResources().getDimension(R.dimen.thin_divider_height));
    }

    @Override
    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void scrollWithOneItemOffset(int targetPosition) {
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // The offset runs from the list's top edge to the item's top edge, so the full list height
        // asks for the target's top to sit at the list's bottom edge.
        linearLayoutManager.scrollToPositionWithOffset(targetPosition, getListHeight());
    }

    @Override
    public void scrollToTheMiddlePosition(int targetPosition) {
        final int listHeight = getListHeight();
        // A height of 0 means the list is not laid out yet; with that, or with no rows, the call
        // does nothing.
        if (listHeight == 0 || participantsListAdapter.getData() == null || participantsListAdapter.getData().isEmpty()) {
            return;
        }
        final int listItemHeight = getListItemHeight();
        // Row height is a fixed dimension, not a measured row. With a 1000 px list and a 120 px
        // row the offset is 440, leaving 440 px above and below the row.
        int offset = (listHeight - listItemHeight) / 2;
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.scrollToPositionWithOffset(targetPosition, offset);
    }

    private int getListHeight() {
        return recyclerView.getHeight();
    }

    private int getListItemHeight() {
        return getViewContext().getResources().getDimensionPixelSize(R.dimen.list_item_participant_height);
    }

    @Override
    public void setRefreshingEnabled(boolean isEnabled) {
        pullToRefreshLayout.setEnabled(isEnabled);
    }

    /**
     * The LoadMore row goes in at index 0, and notifyDataSetChanged redraws every row.
     */
    @Override
    public void addHeaderLoadingView() {
        ((ParticipantsListAdapter) adapter).add(0, new LoadMore());
        adapter.notifyDataSetChanged();
    }

    /**
     * The LoadMore row is appended at the current item count, one past the last row.
     */
    @Override
    public void addFooterLoadingView() {
        ((ParticipantsListAdapter) adapter).add(adapter.getItemCount(), new LoadMore());
        adapter.notifyDataSetChanged();
    }
}
