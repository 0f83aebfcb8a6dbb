/*
 * Leaderboard module class with no members.
 */
package com.tortevo.mobile.challenges.leaderboard;

public class ChallengeLeaderboardModule {
}
