/*
 * The presenter calls this to open a preview; the fragment implements it.
 */
package com.tortevo.mobile.notificationcenter.ui.navigation;

import com.tortevo.mobile.notificationcenter.model.Notification;

/**
 * Where the notification center leads.
 */
public interface INotificationCenterNavigation {

    void openNotificationPreview(Notification notification);
}
