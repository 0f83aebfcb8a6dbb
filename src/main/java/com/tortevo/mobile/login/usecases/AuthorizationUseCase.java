/*
 * Holds the three preferences given at construction and, on setNotAuthenticated, writes null into
 * each of them in turn.
 */
package com.tortevo.mobile.login.usecases;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.preference.IPreference;

import java.util.List;

/**
 * Signing out forgets what is stored for the member: credentials, profile and the club's features.
 */
public class AuthorizationUseCase implements IAuthorizationUseCase {

    private final IPreference<UserCredentials> credentialsPreference;
    private final IPreference<UserProfile> userProfilePreference;
    private final IPreference<List<Feature>> featuresPreference;

    /**
     * All three preferences come from the caller, so whoever builds this use case decides which
     * storage gets cleared.
     */
    public AuthorizationUseCase(IPreference<UserCredentials> credentialsPreference, IPreference<UserProfile> userProfilePreference,
                                IPreference<List<Feature>> featuresPreference) {
        this.credentialsPreference = credentialsPreference;
        this.userProfilePreference = userProfilePreference;
        this.featuresPreference = featuresPreference;
    }

    @Override
    public void setNotAuthenticated() {
        // Credentials are cleared first. If a set call throws partway through, the preferences
        // after it remain set.
        credentialsPreference.set(null);
        userProfilePreference.set(null);
        featuresPreference.set(null);
    }
}
