/*
 * Dagger factory for the multi-service AnalyticsTracker. On each get it resolves the credentials,
 * the company DAO and the analytics utils, then calls
 * AnalyticsModule.multiServiceAnalyticsTracker. The module method, not this factory, decides when
 * each tracker is created. A null result fails with a NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.core.analytics.firebase.FirebaseAnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that delegates to AnalyticsModule.multiServiceAnalyticsTracker. Each get() builds a new
 * composite; the tracker providers are handed on unresolved.
 */
public final class AnalyticsModule_MultiServiceAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  /**
   * Resolved on every get, so each composite receives the credentials the provider supplies at
   * that moment.
   */
  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<CompanyStorageDAO> companyDAOProvider;

  /**
   * Both tracker fields are Provider types, matching the module method's parameters; the module
   * obtains a tracker by calling get on them.
   */
  private final Provider<GoogleAnalyticsTracker> googleTrackerProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider;

  private final Provider<IAnalyticsUtils> analyticsUtilsProvider;

  /**
   * Stores the module and the five providers. Nothing is resolved at construction.
   */
  public AnalyticsModule_MultiServiceAnalyticsTrackerFactory(
      AnalyticsModule module,
      Provider<UserCredentials> credentialsProvider,
      Provider<CompanyStorageDAO> companyDAOProvider,
      Provider<GoogleAnalyticsTracker> googleTrackerProvider,
      Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider,
      Provider<IAnalyticsUtils> analyticsUtilsProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
    this.companyDAOProvider = companyDAOProvider;
    this.googleTrackerProvider = googleTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * No caching here: two get calls produce two module calls and, unless the module returns the
   * same object, two composites.
   */
  @Override
  public AnalyticsTracker get() {
    return provideInstance(module, credentialsProvider, companyDAOProvider, googleTrackerProvider, firebaseTrackerProvider, analyticsUtilsProvider);
  }

  public static AnalyticsTracker provideInstance(
      AnalyticsModule module,
      Provider<UserCredentials> credentialsProvider,
      Provider<CompanyStorageDAO> companyDAOProvider,
      Provider<GoogleAnalyticsTracker> googleTrackerProvider,
      Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider,
      Provider<IAnalyticsUtils> analyticsUtilsProvider) {
    // The three value providers are resolved in argument order. The two tracker providers are
    // passed as they are.
    return proxyMultiServiceAnalyticsTracker(module, credentialsProvider.get(), companyDAOProvider.get(), googleTrackerProvider, firebaseTrackerProvider, analyticsUtilsProvider.get());
  }

  /**
   * Equivalent to the constructor; it takes the same module and five providers.
   */
  public static AnalyticsModule_MultiServiceAnalyticsTrackerFactory create(
      AnalyticsModule module,
      Provider<UserCredentials> credentialsProvider,
      Provider<CompanyStorageDAO> companyDAOProvider,
      Provider<GoogleAnalyticsTracker> googleTrackerProvider,
      Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider,
      Provider<IAnalyticsUtils> analyticsUtilsProvider) {
    return new AnalyticsModule_MultiServiceAnalyticsTrackerFactory(module, credentialsProvider, companyDAOProvider, googleTrackerProvider, firebaseTrackerProvider, analyticsUtilsProvider);
  }

  /**
   * Takes resolved values for the credentials, DAO and utils, but providers for the trackers. A
   * null result throws a NullPointerException with the message shown instead of being returned.
   */
  public static AnalyticsTracker proxyMultiServiceAnalyticsTracker(
      AnalyticsModule instance,
      UserCredentials credentials,
      CompanyStorageDAO companyDAO,
      Provider<GoogleAnalyticsTracker> googleTracker,
      Provider<FirebaseAnalyticsTracker> firebaseTracker,
      IAnalyticsUtils analyticsUtils) {
    return Preconditions.checkNotNull(instance.multiServiceAnalyticsTracker(credentials, companyDAO, googleTracker, firebaseTracker, analyticsUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
