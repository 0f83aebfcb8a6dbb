package com.tortevo.mobile.advanced_workouts.xcapture.confirm.presenter

import com.tortevo.mobile.advanced_workouts.xcapture.confirm.view.XCaptureConfirmView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

/**
 * Drives the screen that confirms a captured X-Capture before it is uploaded.
 */
class XCaptureConfirmPresenter : BasePresenter<XCaptureConfirmView>()
