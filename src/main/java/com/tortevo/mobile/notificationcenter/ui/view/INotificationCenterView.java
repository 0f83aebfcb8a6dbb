/*
 * The states the list screen can show, plus toggling an item's expansion by notification id.
 */
package com.tortevo.mobile.notificationcenter.ui.view;

public interface INotificationCenterView {

    void showLoadingDataMessage();

    void showEmptyData();

    void showDataState();

    void toggleExpandItem(String notificationId);

    void setRefreshComplete();

    void setRefreshStarted();
}
