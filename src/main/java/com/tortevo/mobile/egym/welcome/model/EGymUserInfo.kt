package com.tortevo.mobile.egym.welcome.model

/**
 * What is known of the member's eGym account.
 */
class EGymUserInfo
