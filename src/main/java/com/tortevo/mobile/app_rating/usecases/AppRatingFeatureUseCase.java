package com.tortevo.mobile.app_rating.usecases;

import android.content.res.Resources;

import com.tortevo.mobile.R;

/**
 * The app-rating prompt is a build-time feature of the brand.
 */
public class AppRatingFeatureUseCase implements IAppRatingFeatureUseCase {

    private final Resources resources;

    public AppRatingFeatureUseCase(Resources resources) {
        this.resources = resources;
    }

    @Override
    public boolean isFeatureEnabled() {
        return resources.getBoolean(R.bool.feature_app_rating_enabled);
    }
}
