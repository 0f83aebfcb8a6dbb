/*
 * Hands the loaded participants to the list adapter, then asks the view to scroll so that the
 * member's own row sits in the middle.
 */
package com.tortevo.mobile.challenges.leaderboard.presenters;

import com.tortevo.mobile.challenges.leaderboard.adapter.ParticipantsListAdapter;
import com.tortevo.mobile.challenges.leaderboard.view.IChallengeLeaderboardView;

import java.util.List;

/**
 * Shows the participants and centres the member's own row.
 */
public class ChallengeLeaderboardPresenter {

    private final IChallengeLeaderboardView view;
    private final ParticipantsListAdapter adapter;

    public ChallengeLeaderboardPresenter(IChallengeLeaderboardView view, ParticipantsListAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    public void onParticipantsLoaded(List<Object> participants, int ownPosition) {
        // Data is set before scrolling, so ownPosition refers to rows the adapter already holds.
        adapter.setData(participants);
        view.scrollToTheMiddlePosition(ownPosition);
    }
}
