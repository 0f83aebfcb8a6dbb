/*
 * Dagger factory that builds StaticConfig from three providers. Nothing is resolved when the
 * factory is created. Each get() call pulls the Resources, Context and branding use case from
 * their providers and constructs a fresh StaticConfig. Reusing one instance is left to whatever
 * wraps this factory.
 */
package com.tortevo.mobile.core;

import android.content.Context;
import android.content.res.Resources;

import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticConfig_Factory implements Factory<StaticConfig> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider;

  public StaticConfig_Factory(
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.brandingConfigUseCaseProvider = brandingConfigUseCaseProvider;
  }

  @Override
  public StaticConfig get() {
    // Routes through the static helper, so instance and provider-based construction share one
    // path.
    return provideInstance(resourcesProvider, contextProvider, brandingConfigUseCaseProvider);
  }

  public static StaticConfig provideInstance(
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    // Arguments are evaluated left to right, so the providers are queried in the order resources,
    // context, branding use case.
    return new StaticConfig(
        resourcesProvider.get(),
        contextProvider.get(),
        brandingConfigUseCaseProvider.get());
  }

  /**
   * Only stores the providers; no dependency is fetched until get() is called.
   */
  public static StaticConfig_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    return new StaticConfig_Factory(
        resourcesProvider,
        contextProvider,
        brandingConfigUseCaseProvider);
  }

  /**
   * Builds a StaticConfig directly from already-resolved dependencies, skipping the providers
   * entirely.
   */
  public static StaticConfig newStaticConfig(
      Resources resources,
      Context context,
      IBrandingConfigUseCase brandingConfigUseCase) {
    return new StaticConfig(resources, context, brandingConfigUseCase);
  }
}
