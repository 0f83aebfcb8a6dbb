package com.tortevo.mobile.core.util;

/**
 * The device's date and time settings.
 */
public interface IDateTimeUseCase {

    boolean isTimeFormat24Hour();
}
