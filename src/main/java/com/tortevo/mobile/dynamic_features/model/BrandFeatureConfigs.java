/*
 * An empty class with no fields or methods, so instances carry nothing.
 */
package com.tortevo.mobile.dynamic_features.model;

public class BrandFeatureConfigs {
}
