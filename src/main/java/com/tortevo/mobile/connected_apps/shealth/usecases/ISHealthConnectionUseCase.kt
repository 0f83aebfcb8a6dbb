package com.tortevo.mobile.connected_apps.shealth.usecases

/**
 * The app's connection to Samsung Health.
 */
interface ISHealthConnectionUseCase
