/*
 * Callbacks from a sign-up error: password reset or error report.
 */
package com.tortevo.mobile.register.view.actionlisteners;

public interface SignUpErrorActionListener {

    void resetPass(String email);

    void reportSignUpError(String formattedMessage, String originalMessage);
}
