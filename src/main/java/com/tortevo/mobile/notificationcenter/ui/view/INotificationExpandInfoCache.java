package com.tortevo.mobile.notificationcenter.ui.view;

/**
 * Remembers, per notification id, whether its message is too long to show whole.
 */
public interface INotificationExpandInfoCache {

    void put(String notificationId, boolean canBeExpanded);

    /**
     * Null when nothing is known yet for the id.
     */
    Boolean canBeExpanded(String notificationId);
}
