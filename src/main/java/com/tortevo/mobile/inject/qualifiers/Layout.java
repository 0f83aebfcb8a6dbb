package com.tortevo.mobile.inject.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The layout resource of a screen's view.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Layout {
}
