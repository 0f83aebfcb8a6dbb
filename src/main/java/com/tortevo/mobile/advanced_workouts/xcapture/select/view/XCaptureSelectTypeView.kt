/*
 * A screen-scoped data-binding view that inflates the xcapture_select_type_view layout and shows
 * two alert dialogs. The first explains that camera permission was denied, and its positive button
 * hands control back to the actions listener's openSettings. The second is a tutorial whose only
 * button just dismisses it.
 */
package com.tortevo.mobile.advanced_workouts.xcapture.select.view

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.XcaptureSelectTypeViewBinding
import com.tortevo.mobile.advanced_workouts.xcapture.select.listeners.IXCaptureSelectTypeActionsListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class XCaptureSelectTypeView : DataBindingView<XcaptureSelectTypeViewBinding, Unit, IXCaptureSelectTypeActionsListener>(R.layout.xcapture_select_type_view), IXCaptureSelectTypeView {

    override fun showCameraPermissionNotGrantedDialog() {
        AlertDialogHelper.create(viewContext,
                R.string.title_permission_denied,
                R.string.message_camera_permission_denied)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.open_settings) { dialog, which -> actionsListener.openSettings() }
                .apply { setCancelable(false) }
                .show()
    }

    override fun showXCaptureTutorial() {
        AlertDialogHelper.create(viewContext, R.string.android_how_to_use_xcapture, R.string.android_xcapture_tutorial)
                .setPositiveButton(R.string.continue_btn) { _, _ -> }
                .show()
    }
}
