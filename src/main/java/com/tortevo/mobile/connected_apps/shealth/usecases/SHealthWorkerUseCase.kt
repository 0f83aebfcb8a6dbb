package com.tortevo.mobile.connected_apps.shealth.usecases

/**
 * Runs the S Health sync in the background.
 */
class SHealthWorkerUseCase : ISHealthWorkerUseCase
