/*
 * Declares no methods; implementing it adds no behavior to a class.
 */
package com.tortevo.mobile.notification_preview.listener;

public interface INotificationPreviewActionListener {
}
