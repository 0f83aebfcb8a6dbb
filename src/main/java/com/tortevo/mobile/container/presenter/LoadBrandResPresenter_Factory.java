/*
 * Builds LoadBrandResPresenter objects for Dagger from eleven providers covering the presenter's
 * arguments, the two branding config use cases, the URL and app icon use cases, the two navigation
 * objects, two preferences, the config DAO and analytics. The constructor only stores the
 * providers. get() hands them to provideInstance, which resolves each one and calls the presenter
 * constructor, so every call yields a fresh presenter and this class holds no instance. create
 * builds the factory from providers, and newLoadBrandResPresenter builds a presenter straight from
 * resolved values.
 */
package com.tortevo.mobile.container.presenter;

import com.tortevo.mobile.container.load.model.BrandInfo;
import com.tortevo.mobile.container.load.model.BrandToMigrateData;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.container.load.usecase.IChangeAppIconUseCase;
import com.tortevo.mobile.container.navigation.ILoadBrandResNavigation;
import com.tortevo.mobile.container.usecase.ILoadBrandingConfigUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.usecases.ITortevoUrlUseCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBrandResPresenter_Factory implements Factory<LoadBrandResPresenter> {
  /**
   * Supplies the presenter's LoadBrandResPresenter.Arguments; it is resolved on every get() like
   * the others, so each presenter receives whatever it returns at that moment.
   */
  private final Provider<LoadBrandResPresenter.Arguments> argumentsProvider;

  /**
   * ILoadBrandingConfigUseCase and IBrandingConfigUseCase below are distinct types with similar
   * names, and each has its own provider and constructor slot.
   */
  private final Provider<ILoadBrandingConfigUseCase> loadBrandingConfigUseCaseProvider;

  private final Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider;

  private final Provider<ITortevoUrlUseCase> tortevoUrlUseCaseProvider;

  private final Provider<IChangeAppIconUseCase> changeAppIconUseCaseProvider;

  /**
   * navigation and authNavigation are separate dependencies: the first is an
   * ILoadBrandResNavigation, the second an AuthorizationNavigation.
   */
  private final Provider<ILoadBrandResNavigation> navigationProvider;

  private final Provider<AuthorizationNavigation> authNavigationProvider;

  /**
   * The two preference providers differ only in their type argument, BrandInfo and
   * BrandToMigrateData, and map to separate constructor parameters.
   */
  private final Provider<IPreference<BrandInfo>> brandInfoPreferenceProvider;

  private final Provider<IPreference<BrandToMigrateData>> brandToMigrateDataPreferenceProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public LoadBrandResPresenter_Factory(
      Provider<LoadBrandResPresenter.Arguments> argumentsProvider,
      Provider<ILoadBrandingConfigUseCase> loadBrandingConfigUseCaseProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider,
      Provider<ITortevoUrlUseCase> tortevoUrlUseCaseProvider,
      Provider<IChangeAppIconUseCase> changeAppIconUseCaseProvider,
      Provider<ILoadBrandResNavigation> navigationProvider,
      Provider<AuthorizationNavigation> authNavigationProvider,
      Provider<IPreference<BrandInfo>> brandInfoPreferenceProvider,
      Provider<IPreference<BrandToMigrateData>> brandToMigrateDataPreferenceProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // Assignments only store references; no provider is called while the factory is built.
    this.argumentsProvider = argumentsProvider;
    this.loadBrandingConfigUseCaseProvider = loadBrandingConfigUseCaseProvider;
    this.brandingConfigUseCaseProvider = brandingConfigUseCaseProvider;
    this.tortevoUrlUseCaseProvider = tortevoUrlUseCaseProvider;
    this.changeAppIconUseCaseProvider = changeAppIconUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.brandInfoPreferenceProvider = brandInfoPreferenceProvider;
    this.brandToMigrateDataPreferenceProvider = brandToMigrateDataPreferenceProvider;
    this.configDAOProvider = configDAOProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoadBrandResPresenter get() {
    // Delegates to provideInstance with the stored providers in the constructor's parameter order.
    return provideInstance(argumentsProvider, loadBrandingConfigUseCaseProvider, brandingConfigUseCaseProvider, tortevoUrlUseCaseProvider, changeAppIconUseCaseProvider, navigationProvider, authNavigationProvider, brandInfoPreferenceProvider, brandToMigrateDataPreferenceProvider, configDAOProvider, analyticsProvider);
  }

  public static LoadBrandResPresenter provideInstance(
      Provider<LoadBrandResPresenter.Arguments> argumentsProvider,
      Provider<ILoadBrandingConfigUseCase> loadBrandingConfigUseCaseProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider,
      Provider<ITortevoUrlUseCase> tortevoUrlUseCaseProvider,
      Provider<IChangeAppIconUseCase> changeAppIconUseCaseProvider,
      Provider<ILoadBrandResNavigation> navigationProvider,
      Provider<AuthorizationNavigation> authNavigationProvider,
      Provider<IPreference<BrandInfo>> brandInfoPreferenceProvider,
      Provider<IPreference<BrandToMigrateData>> brandToMigrateDataPreferenceProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in exactly this order,
    // each once per presenter; any side effects of a provider follow that order.
    return new LoadBrandResPresenter(argumentsProvider.get(), loadBrandingConfigUseCaseProvider.get(), brandingConfigUseCaseProvider.get(), tortevoUrlUseCaseProvider.get(), changeAppIconUseCaseProvider.get(), navigationProvider.get(), authNavigationProvider.get(), brandInfoPreferenceProvider.get(), brandToMigrateDataPreferenceProvider.get(), configDAOProvider.get(), analyticsProvider.get());
  }

  public static LoadBrandResPresenter_Factory create(
      Provider<LoadBrandResPresenter.Arguments> argumentsProvider,
      Provider<ILoadBrandingConfigUseCase> loadBrandingConfigUseCaseProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider,
      Provider<ITortevoUrlUseCase> tortevoUrlUseCaseProvider,
      Provider<IChangeAppIconUseCase> changeAppIconUseCaseProvider,
      Provider<ILoadBrandResNavigation> navigationProvider,
      Provider<AuthorizationNavigation> authNavigationProvider,
      Provider<IPreference<BrandInfo>> brandInfoPreferenceProvider,
      Provider<IPreference<BrandToMigrateData>> brandToMigrateDataPreferenceProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // Wraps the given providers without resolving any of them; resolution waits until get().
    return new LoadBrandResPresenter_Factory(argumentsProvider, loadBrandingConfigUseCaseProvider, brandingConfigUseCaseProvider, tortevoUrlUseCaseProvider, changeAppIconUseCaseProvider, navigationProvider, authNavigationProvider, brandInfoPreferenceProvider, brandToMigrateDataPreferenceProvider, configDAOProvider, analyticsProvider);
  }

  public static LoadBrandResPresenter newLoadBrandResPresenter(
      LoadBrandResPresenter.Arguments arguments, ILoadBrandingConfigUseCase loadBrandingConfigUseCase,
      IBrandingConfigUseCase brandingConfigUseCase, ITortevoUrlUseCase tortevoUrlUseCase,
      IChangeAppIconUseCase changeAppIconUseCase, ILoadBrandResNavigation navigation,
      AuthorizationNavigation authNavigation, IPreference<BrandInfo> brandInfoPreference,
      IPreference<BrandToMigrateData> brandToMigrateDataPreference, ConfigDAO configDAO,
      AnalyticsTracker analytics) {
    // Takes already-resolved values in the same eleven-parameter order as provideInstance and
    // builds the presenter directly.
    return new LoadBrandResPresenter(arguments, loadBrandingConfigUseCase, brandingConfigUseCase, tortevoUrlUseCase, changeAppIconUseCase, navigation, authNavigation, brandInfoPreference, brandToMigrateDataPreference, configDAO, analytics);
  }
}
