/*
 * Finds a feature by id in the list held by the features preference, reading the preference again
 * on every call.
 */
package com.tortevo.mobile.core.storage.repository;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.preference.IPreference;

import java.util.List;

/**
 * The club's features as they were last stored.
 */
public class FeaturesRepository implements IFeaturesRepository {

    private final IPreference<List<Feature>> featuresPreference;

    public FeaturesRepository(IPreference<List<Feature>> featuresPreference) {
        this.featuresPreference = featuresPreference;
    }

    @Override
    public Feature findFeatureById(String id) {
        List<Feature> features = featuresPreference.get();
        // A null list gives null.
        if (features != null) {
            for (Feature feature : features) {
                // id must be non-null; when ids repeat, the first match wins.
                if (id.equals(feature.id())) {
                    return feature;
                }
            }
        }
        return null;
    }
}
