package com.tortevo.mobile.rewards_ext.task;

/**
 * The task that loads the member's reward vouchers; profile changes make its result stale.
 */
public class LoadVouchersTask {
}
