/*
 * Creates MigrateToAbcView instances for Dagger injection from four providers. get resolves each
 * provider through provideInstance and calls the constructor, so every call yields a new view.
 * create only stores the providers without resolving them, and newMigrateToAbcView builds the view
 * from dependencies the caller already has.
 */
package com.tortevo.mobile.register.view;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrateToAbcView_Factory implements Factory<MigrateToAbcView> {
  /**
   * Field order follows MigrateToAbcView's constructor, which takes the view model before the
   * input plugin, the reverse of EnterXidView's.
   */
  private final Provider<RegistrationViewModel> defaultViewModelProvider;

  private final Provider<PreformatInputPlugin> preformatInputPluginProvider;

  private final Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

  private final Provider<IToaster> toasterProvider;

  public MigrateToAbcView_Factory(Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider,
      Provider<IToaster> toasterProvider) {
    this.defaultViewModelProvider = defaultViewModelProvider;
    this.preformatInputPluginProvider = preformatInputPluginProvider;
    this.signUpErrorViewPluginProvider = signUpErrorViewPluginProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public MigrateToAbcView get() {
    return provideInstance(defaultViewModelProvider, preformatInputPluginProvider, signUpErrorViewPluginProvider, toasterProvider);
  }

  public static MigrateToAbcView provideInstance(
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider,
      Provider<IToaster> toasterProvider) {
    // Each provider is asked once per build, so a provider that returns new objects gives every
    // view its own view model and plugins.
    return new MigrateToAbcView(defaultViewModelProvider.get(), preformatInputPluginProvider.get(), signUpErrorViewPluginProvider.get(), toasterProvider.get());
  }

  public static MigrateToAbcView_Factory create(
      Provider<RegistrationViewModel> defaultViewModelProvider,
      Provider<PreformatInputPlugin> preformatInputPluginProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider,
      Provider<IToaster> toasterProvider) {
    // Nothing is resolved here; dependencies are fetched only when get is called.
    return new MigrateToAbcView_Factory(defaultViewModelProvider, preformatInputPluginProvider, signUpErrorViewPluginProvider, toasterProvider);
  }

  public static MigrateToAbcView newMigrateToAbcView(RegistrationViewModel defaultViewModel,
      PreformatInputPlugin preformatInputPlugin, SignUpErrorViewPlugin signUpErrorViewPlugin,
      IToaster toaster) {
    // Skips the providers entirely; the caller must supply all four objects in constructor order.
    return new MigrateToAbcView(defaultViewModel, preformatInputPlugin, signUpErrorViewPlugin, toaster);
  }
}
