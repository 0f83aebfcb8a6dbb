/*
 * Dagger factory for the AnalyticsTracker built by AnalyticsModule.provideAnalyticsTracker from a
 * standard tracker, an app-rating tracker and two app-rating use cases. All four providers are
 * resolved on every get, so both trackers exist before the module method runs. A null result fails
 * in Preconditions.checkNotNull.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingStatisticsDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that delegates to AnalyticsModule.provideAnalyticsTracker. The choice between the two trackers is made on each get().
 */
public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  /**
   * The two tracker providers share the type AnalyticsTracker and are told apart only by
   * constructor position. Swapping them at construction swaps the trackers with no error.
   */
  private final Provider<AnalyticsTracker> standardAnalyticsProvider;

  private final Provider<AnalyticsTracker> appRatingAnalyticsProvider;

  /**
   * These two use cases go to the module together with the trackers.
   */
  private final Provider<IAppRatingFeatureUseCase> useCaseProvider;

  private final Provider<IAppRatingStatisticsDataUseCase> dataUseCaseProvider;

  /**
   * Stores the module and all four providers; none of them is resolved until get.
   */
  public AnalyticsModule_ProvideAnalyticsTrackerFactory(
      AnalyticsModule module,
      Provider<AnalyticsTracker> standardAnalyticsProvider,
      Provider<AnalyticsTracker> appRatingAnalyticsProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider,
      Provider<IAppRatingStatisticsDataUseCase> dataUseCaseProvider) {
    this.module = module;
    this.standardAnalyticsProvider = standardAnalyticsProvider;
    this.appRatingAnalyticsProvider = appRatingAnalyticsProvider;
    this.useCaseProvider = useCaseProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Each call resolves every provider again and calls the module again; nothing is cached
    // between calls.
    return provideInstance(module, standardAnalyticsProvider, appRatingAnalyticsProvider, useCaseProvider, dataUseCaseProvider);
  }

  public static AnalyticsTracker provideInstance(
      AnalyticsModule module,
      Provider<AnalyticsTracker> standardAnalyticsProvider,
      Provider<AnalyticsTracker> appRatingAnalyticsProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider,
      Provider<IAppRatingStatisticsDataUseCase> dataUseCaseProvider) {
    // Providers are resolved in this order: standard tracker, app-rating tracker, feature use
    // case, statistics use case. If any of them throws, the module is never called.
    return proxyProvideAnalyticsTracker(module, standardAnalyticsProvider.get(), appRatingAnalyticsProvider.get(), useCaseProvider.get(), dataUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same five arguments.
   */
  public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(
      AnalyticsModule module,
      Provider<AnalyticsTracker> standardAnalyticsProvider,
      Provider<AnalyticsTracker> appRatingAnalyticsProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider,
      Provider<IAppRatingStatisticsDataUseCase> dataUseCaseProvider) {
    return new AnalyticsModule_ProvideAnalyticsTrackerFactory(module, standardAnalyticsProvider, appRatingAnalyticsProvider, useCaseProvider, dataUseCaseProvider);
  }

  public static AnalyticsTracker proxyProvideAnalyticsTracker(
      AnalyticsModule instance,
      AnalyticsTracker standardAnalytics,
      AnalyticsTracker appRatingAnalytics,
      IAppRatingFeatureUseCase useCase,
      IAppRatingStatisticsDataUseCase dataUseCase) {
    // A null from the module becomes a NullPointerException with this message; it is never
    // returned.
    return Preconditions.checkNotNull(instance.provideAnalyticsTracker(standardAnalytics, appRatingAnalytics, useCase, dataUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
