/*
 * Declares no methods, so any class can implement it without code.
 */
package com.tortevo.mobile.challenges.stats.di;

public interface ChallengeStatsComponent {
}
