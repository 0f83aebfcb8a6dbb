package com.tortevo.mobile.membership_matching.banner.usecase;

import com.tortevo.mobile.core.model.UserCredentials;

/**
 * Whether the member's account is still to be matched with a club membership: it has no membership barcode.
 */
public class MembershipMatchingUseCase {

    private final UserCredentials credentials;

    public MembershipMatchingUseCase(UserCredentials credentials) {
        this.credentials = credentials;
    }

    public boolean shouldCheckMatching() {
        return credentials != null && (credentials.getBarcode() == null || credentials.getBarcode().isEmpty());
    }
}
