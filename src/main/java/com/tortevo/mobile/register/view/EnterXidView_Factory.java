/*
 * Creates EnterXidView instances for Dagger injection from four providers, one per constructor
 * argument. get resolves every provider through provideInstance and calls the constructor, so each
 * call yields a new view. create only stores the providers, and newEnterXidView takes ready
 * dependencies for callers that already hold them.
 */
package com.tortevo.mobile.register.view;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterXidView_Factory implements Factory<EnterXidView> {
  /**
   * Held unresolved; a provider is asked for a value only when get runs.
   */
  private final Provider<PreformatInputPlugin> preformatInputPluginProvider;

  private final Provider<RegistrationViewModel> defaultViewModelProvider;

  private final Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

  private final Provider<IToaster> toasterProvider;

  public EnterXidView_Factory(Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider,
      Provider<IToaster> toasterProvider) {
    this.preformatInputPluginProvider = preformatInputPluginProvider;
    this.defaultViewModelProvider = defaultViewModelProvider;
    this.signUpErrorViewPluginProvider = signUpErrorViewPluginProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public EnterXidView get() {
    return provideInstance(preformatInputPluginProvider, defaultViewModelProvider, signUpErrorViewPluginProvider, toasterProvider);
  }

  public static EnterXidView provideInstance(
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider,
      Provider<IToaster> toasterProvider) {
    // Providers are read in the constructor's parameter order: input plugin, view model, error
    // plugin, toaster. MigrateToAbcView takes the view model first, so the two factories' argument
    // lists are not interchangeable.
    return new EnterXidView(preformatInputPluginProvider.get(), defaultViewModelProvider.get(), signUpErrorViewPluginProvider.get(), toasterProvider.get());
  }

  public static EnterXidView_Factory create(
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider,
      Provider<IToaster> toasterProvider) {
    // No provider is called here, so building the factory never triggers creation of any
    // dependency.
    return new EnterXidView_Factory(preformatInputPluginProvider, defaultViewModelProvider, signUpErrorViewPluginProvider, toasterProvider);
  }

  public static EnterXidView newEnterXidView(PreformatInputPlugin preformatInputPlugin,
      RegistrationViewModel defaultViewModel, SignUpErrorViewPlugin signUpErrorViewPlugin,
      IToaster toaster) {
    return new EnterXidView(preformatInputPlugin, defaultViewModel, signUpErrorViewPlugin, toaster);
  }
}
