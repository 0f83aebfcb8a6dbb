/*
 * Callbacks from a sign-up error: report it, or contact support with a subject.
 */
package com.tortevo.mobile.register.view.actionlisteners;

public interface SignUpErrorContactSupportActionListener {

    void reportSignUpError(String formattedMessage, String originalMessage);

    void contactSupport(String subject);
}
