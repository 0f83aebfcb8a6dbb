/*
 * Reads the home-club time zone from the application instance on each call and caches nothing
 * here.
 */
package com.tortevo.mobile.register.usecases;

import com.tortevo.mobile.core.TortevoApplication;

import java.util.TimeZone;

/**
 * The signed-in member's home-club time zone.
 */
public class HomeClubTimeZoneUseCase implements IHomeClubTimeZoneUseCase {

    @Override
    public TimeZone getHomeClubTimeZone() {
        return TortevoApplication.getInstance().getUserHomeclubTimezone();
    }
}
