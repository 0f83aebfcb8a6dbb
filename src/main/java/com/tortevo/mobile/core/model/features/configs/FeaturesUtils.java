package com.tortevo.mobile.core.model.features.configs;

import android.content.Context;

import com.tortevo.mobile.core.model.features.Feature;

public class FeaturesUtils {

    /**
     * The feature's name as the club set it, or its type when it has none.
     */
    public static String getFeatureTitle(Context context, Feature feature) {
        return feature.name() != null ? feature.name() : feature.type();
    }
}
