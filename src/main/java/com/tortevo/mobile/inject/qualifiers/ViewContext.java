package com.tortevo.mobile.inject.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The Context of the screen (its Activity), as opposed to the application's.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewContext {
}
