package com.tortevo.mobile.findaclass2.filter.model;

/**
 * Which clubs the class list covers.
 */
public enum LocationFilterCategory {
    FAVORITE, NEARBY, ALL
}
