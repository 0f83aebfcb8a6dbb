/*
 * Dagger factory for AdvancedWorkoutsClient. It keeps providers for user credentials, a Jackson
 * ObjectMapper, an OkHttpClient and a localisation use case. get() pulls a fresh value from each
 * on every call and passes them to the constructor in that order, so each call builds a new
 * client. create() wraps the four providers in a new factory, and newAdvancedWorkoutsClient()
 * constructs straight from values already held.
 */
package com.tortevo.mobile.advanced_workouts.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AdvancedWorkoutsClient_Factory implements Factory<AdvancedWorkoutsClient> {
  /**
   * Each provider is stored unread, and values are requested only when a client is built.
   */
  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Whichever OkHttpClient this provider yields is the one the client is constructed with.
   */
  private final Provider<OkHttpClient> authorizableHttpClientProvider;

  private final Provider<ILocalisationUseCase> localizationUseCaseProvider;

  public AdvancedWorkoutsClient_Factory(
      Provider<UserCredentials> credentialsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> authorizableHttpClientProvider,
      Provider<ILocalisationUseCase> localizationUseCaseProvider) {
    this.credentialsProvider = credentialsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authorizableHttpClientProvider = authorizableHttpClientProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public AdvancedWorkoutsClient get() {
    // Delegates to the static builder, so get() and direct static use share one construction path.
    return provideInstance(
        credentialsProvider,
        objectMapperProvider,
        authorizableHttpClientProvider,
        localizationUseCaseProvider);
  }

  public static AdvancedWorkoutsClient provideInstance(
      Provider<UserCredentials> credentialsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> authorizableHttpClientProvider,
      Provider<ILocalisationUseCase> localizationUseCaseProvider) {
    // The argument order follows the constructor: credentials, object mapper, HTTP client,
    // localisation use case. Because all four types differ, a misordered call would not compile.
    return new AdvancedWorkoutsClient(
        credentialsProvider.get(),
        objectMapperProvider.get(),
        authorizableHttpClientProvider.get(),
        localizationUseCaseProvider.get());
  }

  /**
   * Static entry point for constructing the factory itself.
   */
  public static AdvancedWorkoutsClient_Factory create(
      Provider<UserCredentials> credentialsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> authorizableHttpClientProvider,
      Provider<ILocalisationUseCase> localizationUseCaseProvider) {
    return new AdvancedWorkoutsClient_Factory(
        credentialsProvider,
        objectMapperProvider,
        authorizableHttpClientProvider,
        localizationUseCaseProvider);
  }

  /**
   * Bypasses providers for callers that already hold the four dependencies.
   */
  public static AdvancedWorkoutsClient newAdvancedWorkoutsClient(
      UserCredentials credentials,
      ObjectMapper objectMapper,
      OkHttpClient authorizableHttpClient,
      ILocalisationUseCase localizationUseCase) {
    return new AdvancedWorkoutsClient(
        credentials, objectMapper, authorizableHttpClient, localizationUseCase);
  }
}
