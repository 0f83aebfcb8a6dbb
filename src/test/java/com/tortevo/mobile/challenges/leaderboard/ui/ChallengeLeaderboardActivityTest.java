/*
 * Checks the leaderboard screen after a full Robolectric start. Pull to refresh starts disabled
 * and follows setRefreshingEnabled, and the list has one item decoration. Loading rows are then
 * added around participants given to the presenter.
 */
package com.tortevo.mobile.challenges.leaderboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.LoadMore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChallengeLeaderboardActivityTest {

    @Test
    public void loadingRowsRefreshAndCentring() {
        ChallengeLeaderboardActivity activity = Robolectric.buildActivity(ChallengeLeaderboardActivity.class).setup().get();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.pull_to_refresh_layout);
        // Refresh stays off until the view enables it.
        assertFalse(refresh.isEnabled());
        activity.view.setRefreshingEnabled(true);
        assertTrue(refresh.isEnabled());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(1, list.getItemDecorationCount());
        activity.presenter.onParticipantsLoaded(Arrays.<Object>asList("Ann", "Bob"), 1);
        activity.view.addFooterLoadingView();
        activity.view.addHeaderLoadingView();
        // Two participants plus a footer and a header loading row make four items, and the header
        // loading row sits at index 0 as a LoadMore.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(((com.tortevo.mobile.challenges.leaderboard.adapter.ParticipantsListAdapter) list.getAdapter()).getData().get(0) instanceof LoadMore);
    }
}
