/*
 * Dagger Factory for LookupByEmailView. get() delegates to provideInstance, which asks each
 * provider for a value on every call, so each get() builds a new view. create wraps the two
 * providers in a factory, and newLookupByEmailView builds the view from values the caller already
 * holds.
 */
package com.tortevo.mobile.start.view;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupByEmailView_Factory implements Factory<LookupByEmailView> {
  private final Provider<InputFieldViewModel> defaultViewModelProvider;

  private final Provider<IToaster> toasterProvider;

  public LookupByEmailView_Factory(Provider<InputFieldViewModel> defaultViewModelProvider,
      Provider<IToaster> toasterProvider) {
    this.defaultViewModelProvider = defaultViewModelProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public LookupByEmailView get() {
    return provideInstance(defaultViewModelProvider, toasterProvider);
  }

  public static LookupByEmailView provideInstance(
      Provider<InputFieldViewModel> defaultViewModelProvider, Provider<IToaster> toasterProvider) {
    return new LookupByEmailView(defaultViewModelProvider.get(), toasterProvider.get());
  }

  public static LookupByEmailView_Factory create(
      Provider<InputFieldViewModel> defaultViewModelProvider, Provider<IToaster> toasterProvider) {
    return new LookupByEmailView_Factory(defaultViewModelProvider, toasterProvider);
  }

  public static LookupByEmailView newLookupByEmailView(InputFieldViewModel defaultViewModel,
      IToaster toaster) {
    return new LookupByEmailView(defaultViewModel, toaster);
  }
}
