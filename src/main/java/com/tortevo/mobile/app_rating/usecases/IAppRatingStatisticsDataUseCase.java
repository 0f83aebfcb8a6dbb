/*
 * Tells whether the app-rating prompt is still postponed.
 */
package com.tortevo.mobile.app_rating.usecases;

public interface IAppRatingStatisticsDataUseCase {

    boolean isStillPostponed();
}
