/*
 * Declares no methods, so it puts no requirements on implementing views.
 */
package com.tortevo.mobile.notification_preview.ui.view;

public interface INotificationPreviewView {
}
