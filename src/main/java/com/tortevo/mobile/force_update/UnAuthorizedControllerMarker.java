package com.tortevo.mobile.force_update;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the IController that reacts to a lost authorization.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UnAuthorizedControllerMarker {
}
