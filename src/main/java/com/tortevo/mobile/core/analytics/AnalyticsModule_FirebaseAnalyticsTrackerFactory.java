/*
 * Dagger factory for FirebaseAnalyticsTracker. get resolves the application from its provider and
 * passes it to AnalyticsModule.firebaseAnalyticsTracker; nothing is cached. If the module returns
 * null, Preconditions.checkNotNull throws a NullPointerException with the message shown.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.firebase.FirebaseAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that delegates to AnalyticsModule.firebaseAnalyticsTracker. Each get() calls the module again.
 */
public final class AnalyticsModule_FirebaseAnalyticsTrackerFactory implements Factory<FirebaseAnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<TortevoApplication> appProvider;

  public AnalyticsModule_FirebaseAnalyticsTrackerFactory(
      AnalyticsModule module,
      Provider<TortevoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    return provideInstance(module, appProvider);
  }

  /**
   * Static form, so code that holds the module and a provider can get an instance without creating
   * a factory.
   */
  public static FirebaseAnalyticsTracker provideInstance(
      AnalyticsModule module,
      Provider<TortevoApplication> appProvider) {
    return proxyFirebaseAnalyticsTracker(module, appProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is resolved until get is called.
   */
  public static AnalyticsModule_FirebaseAnalyticsTrackerFactory create(
      AnalyticsModule module,
      Provider<TortevoApplication> appProvider) {
    return new AnalyticsModule_FirebaseAnalyticsTrackerFactory(module, appProvider);
  }

  public static FirebaseAnalyticsTracker proxyFirebaseAnalyticsTracker(
      AnalyticsModule instance,
      TortevoApplication app) {
    // The application passed here was resolved from its provider on this same get call.
    return Preconditions.checkNotNull(instance.firebaseAnalyticsTracker(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
