/*
 * Bare ServerAnalyticsTracker implementation; the interface declares no methods to implement.
 */
package com.tortevo.mobile.core.analytics.server_tracker;

public class TortevoServerAnalyticsTracker implements ServerAnalyticsTracker {
}
