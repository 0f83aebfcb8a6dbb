/*
 * Lets the X-Capture type screen show a permission refusal or the tutorial.
 */
package com.tortevo.mobile.advanced_workouts.xcapture.select.view

interface IXCaptureSelectTypeView {

    fun showCameraPermissionNotGrantedDialog()

    fun showXCaptureTutorial()
}
