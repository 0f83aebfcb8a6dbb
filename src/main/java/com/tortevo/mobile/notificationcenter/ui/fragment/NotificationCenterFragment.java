/*
 * Screen of the member's notifications, built on the shared fragment base with its view and
 * presenter, and serving as the presenter's navigation target.
 */
package com.tortevo.mobile.notificationcenter.ui.fragment;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2;
import com.tortevo.mobile.inject.components.FragmentInjector;
import com.tortevo.mobile.notification_preview.ui.activity.NotificationPreviewActivity;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.navigation.INotificationCenterNavigation;
import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationCenterView;

/**
 * The member's notifications.
 */
public class NotificationCenterFragment extends BaseFragment2<NotificationCenterView, NotificationCenterPresenter>
        implements INotificationCenterNavigation {

    /**
     * Injection of view and presenter is delegated to FragmentInjector.
     */
    @Override
    protected void injectMVPComponents() {
        new FragmentInjector().inject(this);
    }

    /**
     * Needs the fragment to be attached, because getContext() returns null otherwise and
     * createIntent needs a context to build the intent.
     */
    @Override
    public void openNotificationPreview(Notification notification) {
        startActivity(NotificationPreviewActivity.createIntent(getContext(), notification));
    }
}
