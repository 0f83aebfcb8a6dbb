/*
 * Dagger factory for the app-rating analytics tracker binding. create() stores the module and
 * three providers, and each get() goes through provideInstance. provideInstance pulls one instance
 * from every provider and hands them to proxyProvideAppRatingAnalyticsTracker, which calls the
 * module's method and rejects a null result. The two static methods let a caller skip the factory
 * object: provideInstance takes providers, and the proxy takes ready values.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.app_rating.tracker.AppRatingAnalyticsTracker;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that delegates to AnalyticsModule.provideAppRatingAnalyticsTracker. Each get() builds a new composite.
 */
public final class AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> multiServiceAnalyticsTrackerProvider;

  private final Provider<AppRatingAnalyticsTracker> appRatingTrackerProvider;

  private final Provider<IAppRatingFeatureUseCase> useCaseProvider;

  public AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory(
      AnalyticsModule module,
      Provider<AnalyticsTracker> multiServiceAnalyticsTrackerProvider,
      Provider<AppRatingAnalyticsTracker> appRatingTrackerProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider) {
    this.module = module;
    this.multiServiceAnalyticsTrackerProvider = multiServiceAnalyticsTrackerProvider;
    this.appRatingTrackerProvider = appRatingTrackerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Nothing is cached here: each call resolves the providers again and re-runs the module
    // method, so any reuse of instances depends on the providers' own scoping.
    return provideInstance(module, multiServiceAnalyticsTrackerProvider, appRatingTrackerProvider, useCaseProvider);
  }

  public static AnalyticsTracker provideInstance(
      AnalyticsModule module,
      Provider<AnalyticsTracker> multiServiceAnalyticsTrackerProvider,
      Provider<AppRatingAnalyticsTracker> appRatingTrackerProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider) {
    // Providers are resolved left to right: the multi-service tracker first, then the app-rating
    // tracker, then the use case. If one throws, the later ones are never asked.
    return proxyProvideAppRatingAnalyticsTracker(module, multiServiceAnalyticsTrackerProvider.get(), appRatingTrackerProvider.get(), useCaseProvider.get());
  }

  public static AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory create(
      AnalyticsModule module,
      Provider<AnalyticsTracker> multiServiceAnalyticsTrackerProvider,
      Provider<AppRatingAnalyticsTracker> appRatingTrackerProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider) {
    return new AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory(module, multiServiceAnalyticsTrackerProvider, appRatingTrackerProvider, useCaseProvider);
  }

  public static AnalyticsTracker proxyProvideAppRatingAnalyticsTracker(
      AnalyticsModule instance,
      AnalyticsTracker multiServiceAnalyticsTracker,
      AppRatingAnalyticsTracker appRatingTracker,
      IAppRatingFeatureUseCase useCase) {
    // A null from the module method throws NullPointerException with this message instead of
    // letting null reach an injection point.
    return Preconditions.checkNotNull(instance.provideAppRatingAnalyticsTracker(multiServiceAnalyticsTracker, appRatingTracker, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
