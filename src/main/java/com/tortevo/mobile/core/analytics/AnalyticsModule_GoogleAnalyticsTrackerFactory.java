/*
 * Dagger factory that produces a GoogleAnalyticsTracker by calling the module's
 * googleAnalyticsTracker method. get() goes through provideInstance, which resolves the app, brand
 * feature configs and branding use case from their providers. provideInstance then passes them to
 * the proxy, which invokes the module and rejects a null result. Each get() call runs the module
 * method again. Sharing one tracker is left to whatever wraps this factory.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GoogleAnalyticsTrackerFactory implements Factory<GoogleAnalyticsTracker> {
  /**
   * The module whose protected method builds the tracker; this factory shares its package, so it
   * can call that method.
   */
  private final AnalyticsModule module;

  private final Provider<TortevoApplication> appProvider;

  private final Provider<BrandFeatureConfigs> brandFeatureConfigsProvider;

  private final Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider;

  public AnalyticsModule_GoogleAnalyticsTrackerFactory(
      AnalyticsModule module,
      Provider<TortevoApplication> appProvider,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.brandFeatureConfigsProvider = brandFeatureConfigsProvider;
    this.brandingConfigUseCaseProvider = brandingConfigUseCaseProvider;
  }

  @Override
  public GoogleAnalyticsTracker get() {
    // Hands the stored module and providers to the static path so both entry points behave the
    // same.
    return provideInstance(module, appProvider, brandFeatureConfigsProvider, brandingConfigUseCaseProvider);
  }

  public static GoogleAnalyticsTracker provideInstance(
      AnalyticsModule module,
      Provider<TortevoApplication> appProvider,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    // The providers are resolved in argument order (app, feature configs, branding use case)
    // before the module method runs.
    return proxyGoogleAnalyticsTracker(module, appProvider.get(), brandFeatureConfigsProvider.get(), brandingConfigUseCaseProvider.get());
  }

  public static AnalyticsModule_GoogleAnalyticsTrackerFactory create(
      AnalyticsModule module,
      Provider<TortevoApplication> appProvider,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    // Only stores the module and providers; nothing is resolved until get() is called.
    return new AnalyticsModule_GoogleAnalyticsTrackerFactory(module, appProvider, brandFeatureConfigsProvider, brandingConfigUseCaseProvider);
  }

  public static GoogleAnalyticsTracker proxyGoogleAnalyticsTracker(
      AnalyticsModule instance,
      TortevoApplication app,
      BrandFeatureConfigs brandFeatureConfigs,
      IBrandingConfigUseCase brandingConfigUseCase) {
    // The module body shown always returns a new object, so this check only fails if a subclass
    // overrides the method to return null. In that case it throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(instance.googleAnalyticsTracker(app, brandFeatureConfigs, brandingConfigUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
