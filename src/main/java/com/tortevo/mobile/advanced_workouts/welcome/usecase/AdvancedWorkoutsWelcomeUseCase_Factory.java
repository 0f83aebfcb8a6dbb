/*
 * Supplies AdvancedWorkoutsWelcomeUseCase instances to Dagger. get() passes the two stored
 * providers to provideInstance, which builds a new use case on every call. The EgymApi provider is
 * resolved at build time, but the NetworkInfo provider itself is handed to the use case, so no
 * NetworkInfo is fetched here.
 */
package com.tortevo.mobile.advanced_workouts.welcome.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.record_workout.client.EgymApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsWelcomeUseCase_Factory implements Factory<AdvancedWorkoutsWelcomeUseCase> {
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<EgymApi> eGymApiProvider;

  public AdvancedWorkoutsWelcomeUseCase_Factory(Provider<NetworkInfo> networkInfoProvider,
      Provider<EgymApi> eGymApiProvider) {
    this.networkInfoProvider = networkInfoProvider;
    this.eGymApiProvider = eGymApiProvider;
  }

  @Override
  public AdvancedWorkoutsWelcomeUseCase get() {
    return provideInstance(networkInfoProvider, eGymApiProvider);
  }

  public static AdvancedWorkoutsWelcomeUseCase provideInstance(
      Provider<NetworkInfo> networkInfoProvider, Provider<EgymApi> eGymApiProvider) {
    // Each call takes one EgymApi from eGymApiProvider and keeps it for that instance, while the
    // NetworkInfo provider is passed on unresolved.
    return new AdvancedWorkoutsWelcomeUseCase(networkInfoProvider, eGymApiProvider.get());
  }

  public static AdvancedWorkoutsWelcomeUseCase_Factory create(
      Provider<NetworkInfo> networkInfoProvider, Provider<EgymApi> eGymApiProvider) {
    return new AdvancedWorkoutsWelcomeUseCase_Factory(networkInfoProvider, eGymApiProvider);
  }

  public static AdvancedWorkoutsWelcomeUseCase newAdvancedWorkoutsWelcomeUseCase(
      Provider<NetworkInfo> networkInfoProvider, EgymApi eGymApi) {
    return new AdvancedWorkoutsWelcomeUseCase(networkInfoProvider, eGymApi);
  }
}
