package com.tortevo.mobile.connected_apps.shealth.usecases

/**
 * Checks the S Health permissions the app needs.
 */
class CheckSHealthPermissionsUseCase : ICheckSHealthPermissionsUseCase
