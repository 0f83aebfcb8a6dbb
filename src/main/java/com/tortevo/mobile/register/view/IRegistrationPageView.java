package com.tortevo.mobile.register.view;

/**
 * A page of the registration form.
 */
public interface IRegistrationPageView<FD, FE> {

    void showResetPasswordConfirmation();

    void preformatInput();

    void showTermsAndConditionsError();
}
