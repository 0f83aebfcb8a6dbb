package com.tortevo.mobile.core.util.activity_result;

/**
 * Converts a value of one type into another.
 */
public interface Converter<F, T> {

    T convert(F from);
}
