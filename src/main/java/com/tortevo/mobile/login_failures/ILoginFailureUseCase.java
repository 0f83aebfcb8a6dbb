package com.tortevo.mobile.login_failures;

/**
 * Whether a failure dialog offers the member to ask support for help.
 */
public interface ILoginFailureUseCase {

    boolean isNeedHelpEnabled();
}
