package com.tortevo.mobile.record_workout.client

/**
 * The eGym API; the welcome use case is built with it.
 */
interface EgymApi
