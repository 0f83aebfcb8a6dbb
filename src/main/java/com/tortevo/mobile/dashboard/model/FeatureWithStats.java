/*
 * Immutable pairing of one Feature with a stats value, built by create(). The stats value is typed
 * as Object and may be null.
 */
package com.tortevo.mobile.dashboard.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.model.features.Feature;

@AutoValue
public abstract class FeatureWithStats {

	public static FeatureWithStats create(Feature feature, Object stats) {
		return new AutoValue_FeatureWithStats(feature, stats);
	}

	public abstract Feature feature();
	@Nullable
	public abstract Object stats();
}
