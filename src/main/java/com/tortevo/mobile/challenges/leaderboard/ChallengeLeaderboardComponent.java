/*
 * Leaderboard component type that declares nothing.
 */
package com.tortevo.mobile.challenges.leaderboard;

public interface ChallengeLeaderboardComponent {
}
