package com.tortevo.mobile.core.util;

public interface ISystemUtils {

    /**
     * The current time in milliseconds since the epoch.
     */
    long currentTime();
}
