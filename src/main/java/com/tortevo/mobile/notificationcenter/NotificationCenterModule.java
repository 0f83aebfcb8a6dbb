/*
 * Maps the notification center's interfaces to concrete objects: the presenter acts as the action
 * listener and the fragment as navigation, so calls through either interface reach those
 * instances.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.notificationcenter.ui.fragment.NotificationCenterFragment;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;
import com.tortevo.mobile.notificationcenter.ui.navigation.INotificationCenterNavigation;
import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter;

/**
 * The notification center's bindings: its presenter answers the list's actions, its fragment navigates.
 */
public class NotificationCenterModule {

    /**
     * Returns the presenter object itself, not a wrapper.
     */
    public INotificationCenterActionListener provideActionsListener(NotificationCenterPresenter presenter) {
        return presenter;
    }

    public INotificationCenterNavigation provideNavigation(NotificationCenterFragment fragment) {
        return fragment;
    }
}
