package com.tortevo.mobile.core.api.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the OkHttpClient whose requests carry the member's authorization.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthorizableHttpClient {
}
