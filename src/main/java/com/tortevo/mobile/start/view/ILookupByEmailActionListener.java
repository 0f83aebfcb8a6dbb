package com.tortevo.mobile.start.view;

/**
 * What the member does on the look-up-by-email screen.
 */
public interface ILookupByEmailActionListener {

    void onEmailValueChanged(String email);

    void onTermsOfUseCheckedChanged(boolean isChecked);

    void showTermsOfUse();

    void showTermsOfUse(String url);
}
