/*
 * Builds BrandingConfigClient objects for Dagger from three providers: an ObjectMapper, an
 * OkHttpClient and an IBrandingConfigUseCase. get() resolves every provider again on each call and
 * passes the values to the constructor, so this class keeps no instance of its own. create wraps
 * providers in a factory, and newBrandingConfigClient skips providers and takes ready values.
 */
package com.tortevo.mobile.container.load.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BrandingConfigClient_Factory implements Factory<BrandingConfigClient> {
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<OkHttpClient> authorizableHttpClientProvider;

  private final Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider;

  public BrandingConfigClient_Factory(
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> authorizableHttpClientProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    // Providers are only stored here; nothing is resolved until get() is called.
    this.mapperProvider = mapperProvider;
    this.authorizableHttpClientProvider = authorizableHttpClientProvider;
    this.brandingConfigUseCaseProvider = brandingConfigUseCaseProvider;
  }

  @Override
  public BrandingConfigClient get() {
    return provideInstance(mapperProvider, authorizableHttpClientProvider, brandingConfigUseCaseProvider);
  }

  public static BrandingConfigClient provideInstance(
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> authorizableHttpClientProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    // Each provider is asked exactly once per client, and the results go in constructor order:
    // mapper, HTTP client, use case.
    return new BrandingConfigClient(mapperProvider.get(), authorizableHttpClientProvider.get(), brandingConfigUseCaseProvider.get());
  }

  public static BrandingConfigClient_Factory create(
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> authorizableHttpClientProvider,
      Provider<IBrandingConfigUseCase> brandingConfigUseCaseProvider) {
    return new BrandingConfigClient_Factory(mapperProvider, authorizableHttpClientProvider, brandingConfigUseCaseProvider);
  }

  public static BrandingConfigClient newBrandingConfigClient(ObjectMapper mapper,
      OkHttpClient authorizableHttpClient, IBrandingConfigUseCase brandingConfigUseCase) {
    // Same construction as provideInstance, but with values the caller has already resolved.
    return new BrandingConfigClient(mapper, authorizableHttpClient, brandingConfigUseCase);
  }
}
