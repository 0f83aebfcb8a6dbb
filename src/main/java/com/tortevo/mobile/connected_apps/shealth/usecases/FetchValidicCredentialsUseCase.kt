package com.tortevo.mobile.connected_apps.shealth.usecases

/**
 * Fetches the member's Validic credentials.
 */
class FetchValidicCredentialsUseCase : IFetchValidicCredentialsUseCase
