package com.tortevo.mobile.advanced_workouts.welcome.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.record_workout.client.EgymApi
import javax.inject.Provider

/**
 * The advanced workouts welcome flow's use case: it reads the network state when asked and talks to the eGym API.
 */
class AdvancedWorkoutsWelcomeUseCase(val networkInfoProvider: Provider<NetworkInfo>, val eGymApi: EgymApi)
