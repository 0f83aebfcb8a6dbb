package com.tortevo.mobile.core.storage.repository;

import com.tortevo.mobile.core.model.features.Feature;

public interface IFeaturesRepository {

    /**
     * The club's feature with this id, or null.
     */
    Feature findFeatureById(String id);
}
