/*
 * What the notification list reports: a pull to refresh, an expand toggle, or a click on one
 * notification.
 */
package com.tortevo.mobile.notificationcenter.ui.listeners;

import com.tortevo.mobile.notificationcenter.model.Notification;

public interface INotificationCenterActionListener {

    void onRefresh();

    void onExpandClicked(Notification notification);

    void onNotificationClicked(Notification notification);
}
