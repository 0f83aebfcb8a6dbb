/*
 * Callbacks from a sign-up error: sign in by email, report it, or sign in after a failed sign-in.
 */
package com.tortevo.mobile.register.view.actionlisteners;

public interface SignUpErrorLoginActionListener {

    void login(String email);

    void reportSignUpError(String formattedMessage, String originalMessage);

    void loginAfterLoginFailed();
}
