/*
 * Dagger factory that supplies a ValuesFormValidator from LocateByEmailModule. get() resolves a
 * Context from its provider and calls the module's provideValuesFormValidator, so each call builds
 * a new validator. The result is then checked for null.
 */
package com.tortevo.mobile.locate_user.di;

import android.content.Context;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocateByEmailModule_ProvideValuesFormValidatorFactory
    implements Factory<ValuesFormValidator> {
  private final LocateByEmailModule module;

  private final Provider<Context> contextProvider;

  public LocateByEmailModule_ProvideValuesFormValidatorFactory(
      LocateByEmailModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ValuesFormValidator get() {
    // Delegates to the static path, which fetches a fresh Context for each request.
    return provideInstance(module, contextProvider);
  }

  public static ValuesFormValidator provideInstance(
      LocateByEmailModule module, Provider<Context> contextProvider) {
    // The Context is resolved only when a validator is actually requested.
    return proxyProvideValuesFormValidator(module, contextProvider.get());
  }

  public static LocateByEmailModule_ProvideValuesFormValidatorFactory create(
      LocateByEmailModule module, Provider<Context> contextProvider) {
    return new LocateByEmailModule_ProvideValuesFormValidatorFactory(module, contextProvider);
  }

  public static ValuesFormValidator proxyProvideValuesFormValidator(
      LocateByEmailModule instance, Context context) {
    // A null return from the module throws immediately with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideValuesFormValidator(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
