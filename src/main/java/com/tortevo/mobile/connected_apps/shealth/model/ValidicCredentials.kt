package com.tortevo.mobile.connected_apps.shealth.model

/**
 * The member's credentials for the Validic connection, stored as JSON.
 */
class ValidicCredentials
