/*
 * Factory for Dashboard2UseCase that holds one provider per constructor argument and builds a new
 * use case on each get() call. provideInstance resolves every provider by calling get(), except
 * the feature loader provider, which is passed through so the use case can obtain loaders itself.
 * create only wraps the providers, and newDashboard2UseCase builds the use case from values that
 * are already resolved. The argument order in every method must match the constructor's parameter
 * order, since several parameters differ only by position.
 */
package com.tortevo.mobile.dashboard2.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Dashboard2UseCase_Factory implements Factory<Dashboard2UseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  private final Provider<TasksObservable> tasksExecutorProvider;

  private final Provider<TortevoStatsTracker> tortevoStatsTrackerProvider;

  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DashboardFeatureLoader> featureLoaderProvider;

  /**
   * Yields the boxed first-login flag; provideInstance unboxes it into the constructor's primitive
   * boolean, so a null value would throw NullPointerException.
   */
  private final Provider<Boolean> firstLoginProvider;

  /**
   * Supplies the preference the use case reads in shouldShowInterstitial and writes in
   * setDashboardShown.
   */
  private final Provider<IPreference<Boolean>> dashboard2InterstitialShownPreferenceProvider;

  private final Provider<CompanyStorageDAO> companyStorageDAOProvider;

  private final Provider<UserProfile> userProfileProvider;

  /**
   * Stores the providers without resolving any of them, so no dependency is created until get() is
   * called.
   */
  public Dashboard2UseCase_Factory(
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksExecutorProvider,
      Provider<TortevoStatsTracker> tortevoStatsTrackerProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DashboardFeatureLoader> featureLoaderProvider,
      Provider<Boolean> firstLoginProvider,
      Provider<IPreference<Boolean>> dashboard2InterstitialShownPreferenceProvider,
      Provider<CompanyStorageDAO> companyStorageDAOProvider,
      Provider<UserProfile> userProfileProvider) {
    this.contextProvider = contextProvider;
    this.loaderManagerProvider = loaderManagerProvider;
    this.tasksExecutorProvider = tasksExecutorProvider;
    this.tortevoStatsTrackerProvider = tortevoStatsTrackerProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.featureLoaderProvider = featureLoaderProvider;
    this.firstLoginProvider = firstLoginProvider;
    this.dashboard2InterstitialShownPreferenceProvider =
        dashboard2InterstitialShownPreferenceProvider;
    this.companyStorageDAOProvider = companyStorageDAOProvider;
    this.userProfileProvider = userProfileProvider;
  }

  /**
   * Delegates to provideInstance, so repeated calls each construct a fresh use case, and each
   * provider's get() is called again.
   */
  @Override
  public Dashboard2UseCase get() {
    return provideInstance(
        contextProvider,
        loaderManagerProvider,
        tasksExecutorProvider,
        tortevoStatsTrackerProvider,
        authorizationUseCaseProvider,
        eventBusManagerProvider,
        featureLoaderProvider,
        firstLoginProvider,
        dashboard2InterstitialShownPreferenceProvider,
        companyStorageDAOProvider,
        userProfileProvider);
  }

  /**
   * Resolves ten providers here in constructor order; only featureLoaderProvider stays a provider,
   * so the use case can request a new loader when it needs one.
   */
  public static Dashboard2UseCase provideInstance(
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksExecutorProvider,
      Provider<TortevoStatsTracker> tortevoStatsTrackerProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DashboardFeatureLoader> featureLoaderProvider,
      Provider<Boolean> firstLoginProvider,
      Provider<IPreference<Boolean>> dashboard2InterstitialShownPreferenceProvider,
      Provider<CompanyStorageDAO> companyStorageDAOProvider,
      Provider<UserProfile> userProfileProvider) {
    // firstLoginProvider.get() is unboxed at this call, so the flag is fixed for the life of this
    // instance.
    return new Dashboard2UseCase(
        contextProvider.get(),
        loaderManagerProvider.get(),
        tasksExecutorProvider.get(),
        tortevoStatsTrackerProvider.get(),
        authorizationUseCaseProvider.get(),
        eventBusManagerProvider.get(),
        featureLoaderProvider,
        firstLoginProvider.get(),
        dashboard2InterstitialShownPreferenceProvider.get(),
        companyStorageDAOProvider.get(),
        userProfileProvider.get());
  }

  /**
   * Same argument order as the constructor, so the factory can hand each provider to its matching
   * slot in provideInstance.
   */
  public static Dashboard2UseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksExecutorProvider,
      Provider<TortevoStatsTracker> tortevoStatsTrackerProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DashboardFeatureLoader> featureLoaderProvider,
      Provider<Boolean> firstLoginProvider,
      Provider<IPreference<Boolean>> dashboard2InterstitialShownPreferenceProvider,
      Provider<CompanyStorageDAO> companyStorageDAOProvider,
      Provider<UserProfile> userProfileProvider) {
    return new Dashboard2UseCase_Factory(
        contextProvider,
        loaderManagerProvider,
        tasksExecutorProvider,
        tortevoStatsTrackerProvider,
        authorizationUseCaseProvider,
        eventBusManagerProvider,
        featureLoaderProvider,
        firstLoginProvider,
        dashboard2InterstitialShownPreferenceProvider,
        companyStorageDAOProvider,
        userProfileProvider);
  }

  /**
   * Passes the arguments straight to the constructor; the caller supplies resolved values and
   * keeps the feature loader as a provider.
   */
  public static Dashboard2UseCase newDashboard2UseCase(
      Context context,
      LoaderManager loaderManager,
      TasksObservable tasksExecutor,
      TortevoStatsTracker tortevoStatsTracker,
      IAuthorizationUseCase authorizationUseCase,
      EventBusManager eventBusManager,
      Provider<DashboardFeatureLoader> featureLoaderProvider,
      boolean firstLogin,
      IPreference<Boolean> dashboard2InterstitialShownPreference,
      CompanyStorageDAO companyStorageDAO,
      UserProfile userProfile) {
    return new Dashboard2UseCase(
        context,
        loaderManager,
        tasksExecutor,
        tortevoStatsTracker,
        authorizationUseCase,
        eventBusManager,
        featureLoaderProvider,
        firstLogin,
        dashboard2InterstitialShownPreference,
        companyStorageDAO,
        userProfile);
  }
}
