package com.tortevo.mobile.login.ui;

import com.tortevo.mobile.core.ui.BaseActivity;

/**
 * The base of the sign-in screens: once the member is signed in, it moves on to the screen the member needs next.
 */
public abstract class BaseLoginActivity extends BaseActivity {

    /**
     * The member's id in the identity provider, once the provider has named it.
     */
    public String xid;

    /**
     * A signed-in member goes on to the dashboard.
     */
    protected void goToRequiredScreen() {
        startDashboardOrInAppTourIfAppropriate();
    }
}
