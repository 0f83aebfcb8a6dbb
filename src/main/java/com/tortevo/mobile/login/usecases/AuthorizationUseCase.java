package com.tortevo.mobile.login.usecases;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;

/**
 * Signing out forgets the stored member.
 */
public class AuthorizationUseCase implements IAuthorizationUseCase {

    private final IPreference<UserCredentials> credentialsPreference;
    private final IPreference<UserProfile> userProfilePreference;

    public AuthorizationUseCase(IPreference<UserCredentials> credentialsPreference, IPreference<UserProfile> userProfilePreference) {
        this.credentialsPreference = credentialsPreference;
        this.userProfilePreference = userProfilePreference;
    }

    @Override
    public void setNotAuthenticated() {
        credentialsPreference.set(null);
        userProfilePreference.set(null);
    }
}
