package com.tortevo.mobile.login_failures;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;

/**
 * Help is offered when the brand has a support email to send the report to.
 */
public class LoginFailureUseCase implements ILoginFailureUseCase {

    @Override
    public boolean isNeedHelpEnabled() {
        return !TortevoApplication.getInstance().getString(R.string.support_email).isEmpty();
    }
}
