/*
 * Builder that fills one Bundle with the sign-in screen's extras. Each setter writes its key and
 * returns this for chaining, and getBundle returns that same Bundle.
 */
package com.tortevo.mobile.core;

import android.os.Bundle;

/**
 * The extras of the sign-in screen: the login to prefill, and the locked feature that sent the member there.
 */
public class AuthenticationBundleConfigurator {

    public static final String EXTRA_PREFILLED_LOGIN = "EXTRA_PREFILLED_LOGIN";
    public static final String EXTRA_FEATURE_NAME = "EXTRA_FEATURE_NAME";
    public static final String EXTRA_IS_FROM_LOCKED_FEATURE = "EXTRA_IS_FROM_LOCKED_FEATURE";

    /**
     * One Bundle per configurator. Calling a setter twice overwrites the key, and changes made
     * after getBundle also show in the Bundle already returned.
     */
    private final Bundle bundle = new Bundle();

    /**
     * Each call returns a new, empty configurator.
     */
    public static AuthenticationBundleConfigurator newIntance() {
        return new AuthenticationBundleConfigurator();
    }

    public AuthenticationBundleConfigurator setFeatureName(String featureName) {
        bundle.putString(EXTRA_FEATURE_NAME, featureName);
        return this;
    }

    public AuthenticationBundleConfigurator setIsFromLockedFeature(boolean isFromLockedFeature) {
        bundle.putBoolean(EXTRA_IS_FROM_LOCKED_FEATURE, isFromLockedFeature);
        return this;
    }

    public AuthenticationBundleConfigurator setPrefilledLogin(String login) {
        bundle.putString(EXTRA_PREFILLED_LOGIN, login);
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
