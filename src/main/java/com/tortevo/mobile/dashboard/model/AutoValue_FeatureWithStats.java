/*
 * Immutable value for one dashboard tile: a feature and its optional stats, with equality and
 * hashing over both fields, so equal tiles compare and hash alike. The feature is required and
 * stats may be null. The dashboard adapter treats null stats as an icon-only tile.
 */
package com.tortevo.mobile.dashboard.model;

import com.tortevo.mobile.core.model.features.Feature;

final class AutoValue_FeatureWithStats extends FeatureWithStats {
    private final Feature feature;
    private final Object stats;

    AutoValue_FeatureWithStats(Feature feature, Object stats) {
        // Rejects a null feature at construction, so equals and hashCode can dereference it
        // without a check.
        if (feature == null) {
            throw new NullPointerException("Null feature");
        }
        this.feature = feature;
        this.stats = stats;
    }

    @Override
    public Feature feature() {
        return feature;
    }

    @Override
    public Object stats() {
        return stats;
    }

    @Override
    public String toString() {
        return "FeatureWithStats{"
                + "feature=" + feature + ", "
                + "stats=" + stats
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeatureWithStats) {
            FeatureWithStats that = (FeatureWithStats) o;
            return (this.feature.equals(that.feature()))
                    && (this.stats == null ? that.stats() == null : this.stats.equals(that.stats()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= feature.hashCode();
        h *= 1000003;
        h ^= (stats == null) ? 0 : stats.hashCode();
        return h;
    }

}
