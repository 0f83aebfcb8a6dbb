package com.tortevo.mobile.connected_apps.shealth.usecases

/**
 * Syncs the member's workouts with Samsung Health in the background.
 */
interface ISHealthWorkerUseCase
