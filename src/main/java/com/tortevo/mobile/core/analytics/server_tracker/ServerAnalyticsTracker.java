package com.tortevo.mobile.core.analytics.server_tracker;

/**
 * Reports analytics to the clubs' own server.
 */
public interface ServerAnalyticsTracker {
}
