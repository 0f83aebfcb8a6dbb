package com.tortevo.mobile.core.stats;

/**
 * Usage statistics are collected per tick, a period that starts when the previous one is sent.
 */
public class TortevoStatsTracker {

    private long tickStartedAt = System.currentTimeMillis();

    /**
     * Closes the current tick now and starts a new one.
     */
    public void sendStatsNowAndInvalidateTick() {
        tickStartedAt = System.currentTimeMillis();
    }

    public long getTickStartedAt() {
        return tickStartedAt;
    }
}
