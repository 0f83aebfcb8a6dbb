package com.tortevo.mobile.rewards_ext.task;

/**
 * The task that loads the ways to earn rewards points; profile changes make its result stale.
 */
public class LoadEarnRulesTask {
}
