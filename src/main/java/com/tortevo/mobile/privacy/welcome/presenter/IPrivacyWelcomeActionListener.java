package com.tortevo.mobile.privacy.welcome.presenter;

import com.tortevo.mobile.tabbed.view.TabbedActionListener;

/**
 * What the member does on the privacy welcome screen.
 */
public interface IPrivacyWelcomeActionListener extends TabbedActionListener {

    void onTermsAcceptStatusChanged(boolean accepted);

    void onPrivacyAcceptedBtnClicked();

    void onOpenPrivacyPolicyClicled();
}
