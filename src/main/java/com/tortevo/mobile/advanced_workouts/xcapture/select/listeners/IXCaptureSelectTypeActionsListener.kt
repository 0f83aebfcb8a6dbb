/*
 * Lets the X-Capture type selection ask to open the settings.
 */
package com.tortevo.mobile.advanced_workouts.xcapture.select.listeners

interface IXCaptureSelectTypeActionsListener {

    fun openSettings()
}
