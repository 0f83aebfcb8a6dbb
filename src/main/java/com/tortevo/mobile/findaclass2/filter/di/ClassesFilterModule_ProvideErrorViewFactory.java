/*
 * Dagger factory for the error view binding of ClassesFilterModule. On each get it resolves a
 * NetworkingErrorView from its provider and passes it through the module's provideErrorView. It
 * rejects a null result before returning.
 */
package com.tortevo.mobile.findaclass2.filter.di;

import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassesFilterModule_ProvideErrorViewFactory implements Factory<IErrorView> {
  private final ClassesFilterModule module;

  private final Provider<NetworkingErrorView> errorViewProvider;

  public ClassesFilterModule_ProvideErrorViewFactory(
      ClassesFilterModule module, Provider<NetworkingErrorView> errorViewProvider) {
    this.module = module;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public IErrorView get() {
    return provideInstance(module, errorViewProvider);
  }

  public static IErrorView provideInstance(
      ClassesFilterModule module, Provider<NetworkingErrorView> errorViewProvider) {
    // The provider is asked again on every call, so whether the view is shared depends on how that
    // provider is scoped.
    return proxyProvideErrorView(module, errorViewProvider.get());
  }

  public static ClassesFilterModule_ProvideErrorViewFactory create(
      ClassesFilterModule module, Provider<NetworkingErrorView> errorViewProvider) {
    return new ClassesFilterModule_ProvideErrorViewFactory(module, errorViewProvider);
  }

  public static IErrorView proxyProvideErrorView(
      ClassesFilterModule instance, NetworkingErrorView errorView) {
    // provideErrorView is not marked nullable, so a null return fails here with a
    // NullPointerException carrying this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideErrorView(errorView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
