package com.tortevo.mobile.record_workout.model

/**
 * The stored state of the member's eGym account linking.
 */
class LinkingStatus
