package com.tortevo.mobile.connected_apps.shealth.usecases

/**
 * The connection to S Health.
 */
class SHealthConnectionUseCase : ISHealthConnectionUseCase
