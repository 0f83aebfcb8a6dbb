/*
 * Has no members beyond the implicit constructor and those inherited from Object.
 */
package com.tortevo.mobile.challenges.stats.di;

public class ChallengeStatsModule {
}
