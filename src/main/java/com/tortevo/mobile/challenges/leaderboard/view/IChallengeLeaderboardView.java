/*
 * Declares calls for scrolling a leaderboard list, enabling refresh, and adding loading views
 * above or below it.
 */
package com.tortevo.mobile.challenges.leaderboard.view;

public interface IChallengeLeaderboardView {

    void scrollToPosition(int position);

    void scrollWithOneItemOffset(int targetPosition);

    void scrollToTheMiddlePosition(int targetPosition);

    void setRefreshingEnabled(boolean isEnabled);

    void addHeaderLoadingView();

    void addFooterLoadingView();
}
