package com.tortevo.mobile.rewards_ext.task;

/**
 * The task that loads the rewards list; profile changes make its result stale.
 */
public class LoadRewardsListTask {
}
