/*
 * Lays out activity_xcapture_confirm through data binding with no data of its own, and its actions
 * listener is XCaptureConfirmPresenter.
 */
package com.tortevo.mobile.advanced_workouts.xcapture.confirm.view

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityXcaptureConfirmBinding
import com.tortevo.mobile.advanced_workouts.xcapture.confirm.presenter.XCaptureConfirmPresenter
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

class XCaptureConfirmView : DataBindingView<ActivityXcaptureConfirmBinding, Unit, XCaptureConfirmPresenter>(R.layout.activity_xcapture_confirm)
