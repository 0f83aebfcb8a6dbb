/*
 * Builds ClubCheckinFeaturesUseCase instances from four providers for Dagger. create wraps the
 * providers in a factory. get resolves each provider and calls the use case constructor through
 * provideInstance. newClubCheckinFeaturesUseCase builds the same object from values the caller
 * already holds. The factory keeps no instance, so every get builds a new use case unless a scoped
 * binding caches it.
 */
package com.tortevo.mobile.chekin.usecases;

import android.content.Context;

import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.IBrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubCheckinFeaturesUseCase_Factory implements Factory<ClubCheckinFeaturesUseCase> {
  /**
   * The providers are stored unresolved; nothing is read from them until get is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  private final Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider;

  public ClubCheckinFeaturesUseCase_Factory(Provider<Context> contextProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.brandingConfigUseCaseProvider = brandingConfigUseCaseProvider;
  }

  /**
   * Delegates to provideInstance, so the instance-based path and the static path build the use
   * case the same way.
   */
  @Override
  public ClubCheckinFeaturesUseCase get() {
    return provideInstance(contextProvider, brandConfigProvider, featuresRepositoryProvider, brandingConfigUseCaseProvider);
  }

  /**
   * Resolves the providers in constructor order, context first. A provider that throws stops
   * construction before any use case exists.
   */
  public static ClubCheckinFeaturesUseCase provideInstance(Provider<Context> contextProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    return new ClubCheckinFeaturesUseCase(contextProvider.get(), brandConfigProvider.get(), featuresRepositoryProvider.get(), brandingConfigUseCaseProvider.get());
  }

  /**
   * Stores the providers without null checks; a null provider fails only when get is later called.
   */
  public static ClubCheckinFeaturesUseCase_Factory create(Provider<Context> contextProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    return new ClubCheckinFeaturesUseCase_Factory(contextProvider, brandConfigProvider, featuresRepositoryProvider, brandingConfigUseCaseProvider);
  }

  /**
   * Uses no providers at all, so nothing is resolved lazily and the arguments go straight to the
   * constructor in the same order.
   */
  public static ClubCheckinFeaturesUseCase newClubCheckinFeaturesUseCase(Context context,
      IBrandConfig brandConfig, IFeaturesRepository featuresRepository,
      IBrandingConfigUseCase brandingConfigUseCase) {
    return new ClubCheckinFeaturesUseCase(context, brandConfig, featuresRepository, brandingConfigUseCase);
  }
}
