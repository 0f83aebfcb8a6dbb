package com.tortevo.mobile.notification_preview.ui.view

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton

/**
 * Once the button is laid out with its text, widens it to the screen's width when the text wraps, then stops
 * listening.
 */
class DoOnGlobalLayoutListener(private val measuredButton: TortevoButton,
                               private val observer: ViewTreeObserver,
                               private val previewView: NotificationPreviewView,
                               private val button: TortevoButton) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (previewView.textDoesNotFitToButton(measuredButton)) {
            button.layoutParams = button.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        (if (observer.isAlive) observer else button.viewTreeObserver).removeOnGlobalLayoutListener(this)
    }
}
