/*
 * The look-up-by-email screen: email and terms fields with their errors, the current values, the
 * app name block and the terms error.
 */
package com.tortevo.mobile.start.view;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.IdentityProvider;

/**
 * The screen that finds a member's account by email.
 */
public interface ILookupByEmailView {

    void showAppNameBlock(String appName, boolean shouldShowAppNameBlock);

    void showTermsOfUse(IdentityProvider.TermsOfUse additional, boolean isVisible);

    void showTermsAndConditionsError();

    String email();

    boolean isTermsOfUseChecked();

    /**
     * The presenter passes a null exception for a valid email.
     */
    void setEmail(String email, ConstraintSatisfactionException validationException, boolean shouldFocus);

    void setTermsOfUse(boolean isChecked, ConstraintSatisfactionException validationException, boolean shouldFocus);
}
