package com.tortevo.mobile.privacy.welcome.view;

import com.tortevo.mobile.tabbed.presenter.ITabbedView;

/**
 * The privacy welcome screen: its accept button is enabled once the member consents.
 */
public interface IPrivacyWelcomeView extends ITabbedView {

    void disableAcceptButton();

    void enableAcceptButton();
}
