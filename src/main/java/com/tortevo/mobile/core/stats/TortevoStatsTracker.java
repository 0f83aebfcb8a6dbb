package com.tortevo.mobile.core.stats;

import com.tortevo.mobile.core.TortevoApplication;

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

    public static TortevoStatsTracker getInstance(TortevoApplication app) {
        return TortevoApplication.getComponent().statsTracker();
    }

    /**
     * Sends the current tick's statistics now and starts the next tick.
     */
    public void sendStatsNowAndInitNextTickIfNeeded() {
        sendStatsNowAndInvalidateTick();
    }

    public long getTickStartedAt() {
        return tickStartedAt;
    }
}
