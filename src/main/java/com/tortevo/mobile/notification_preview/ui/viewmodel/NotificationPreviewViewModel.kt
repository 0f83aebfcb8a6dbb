package com.tortevo.mobile.notification_preview.ui.viewmodel

/**
 * A notification as its preview shows it: its icon (a URL, an icon name or a feature type), its message and the
 * text of the button that leads into the app.
 */
data class NotificationPreviewViewModel(val iconUrl: String?, val message: String?, val buttonText: String)
