/*
 * Clicks from one list row: its expand toggle and the row itself.
 */
package com.tortevo.mobile.notificationcenter.ui.adapter.listener;

public interface INotificationCenterItemListener {

    void onExpandClicked();

    void onNotificationClicked();
}
