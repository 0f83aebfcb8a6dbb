/*
 * javax.inject qualifier, kept at runtime, that separates one binding from others of the same
 * type.
 */
package com.tortevo.mobile.core.analytics.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface StandardAnalytics {
}
