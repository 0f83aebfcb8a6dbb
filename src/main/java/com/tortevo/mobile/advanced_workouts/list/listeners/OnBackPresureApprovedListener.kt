package com.tortevo.mobile.advanced_workouts.list.listeners

/**
 * Told when the presenter lets the screen close on Back.
 */
interface OnBackPresureApprovedListener {

    fun onBackPressedApproved()
}
