package com.tortevo.mobile.rewards_ext.task;

/**
 * The task that loads the rewards terms; profile changes make its result stale.
 */
public class LoadRewardsTermsTask {
}
