package com.tortevo.mobile.rewards_ext.model;

/**
 * The rewards program's terms and conditions and its description, as the server sends them.
 */
public class RewardsTerms {

    private String termsAndConditions;
    private String description;

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
