package com.tortevo.mobile.advanced_workouts.list.listeners

/**
 * Lets a screen close once its presenter has approved the back press.
 */
interface OnBackPresureApprovedListener {

    fun onBackPressedApproved()
}
