package com.tortevo.mobile.core.util;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Tells how long ago a moment was, e.g. "5 minutes ago" or "Yesterday".
 */
public class DateDifFormatter {

    public String format(Context context, long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
