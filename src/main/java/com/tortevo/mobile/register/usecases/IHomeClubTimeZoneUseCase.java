/*
 * Supplies the time zone of the member's home club.
 */
package com.tortevo.mobile.register.usecases;

import java.util.TimeZone;

public interface IHomeClubTimeZoneUseCase {

    TimeZone getHomeClubTimeZone();
}
