/*
 * Tells whether the app-rating prompt is enabled.
 */
package com.tortevo.mobile.app_rating.usecases;

public interface IAppRatingFeatureUseCase {

    boolean isFeatureEnabled();
}
