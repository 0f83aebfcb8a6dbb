package com.tortevo.mobile.core.util;

/**
 * The service that keeps a member's account for the brand.
 */
public class IdentityProvider {

    /**
     * Terms of use of the identity provider that a member accepts besides the brand's.
     */
    public static class TermsOfUse {
        public final int labelResId;
        public final String url;

        public TermsOfUse(int labelResId, String url) {
            this.labelResId = labelResId;
            this.url = url;
        }
    }
}
