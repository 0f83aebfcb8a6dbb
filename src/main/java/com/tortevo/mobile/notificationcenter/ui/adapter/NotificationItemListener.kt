/*
 * Passes a row's expand clicks and body clicks, with that row's notification, to whatever listener
 * the adapter's provider returns at the moment of each click.
 */
package com.tortevo.mobile.notificationcenter.ui.adapter

import com.tortevo.mobile.notificationcenter.model.Notification
import com.tortevo.mobile.notificationcenter.ui.adapter.listener.INotificationCenterItemListener

class NotificationItemListener(private val adapter: NotificationCenterAdapter,
                               private val notification: Notification)
    : INotificationCenterItemListener {

    override fun onExpandClicked() {
        adapter.listenersProvider.get().onExpandClicked(notification)
    }
    override fun onNotificationClicked() {
        adapter.listenersProvider.get().onNotificationClicked(notification)
    }
}
