package com.tortevo.mobile.rewards_ext.task;

/**
 * The task that loads the member's rewards statistics; profile changes make its result stale.
 */
public class LoadRewardsStatsExtTask {
}
