/*
 * Supplies an INotificationCenterNavigation by passing a NotificationCenterFragment to
 * NotificationCenterModule.provideNavigation. The get() method calls provideInstance, which
 * fetches the fragment from its provider and forwards it to proxyProvideNavigation. That method
 * enforces a non-null result. The same module object serves every request, and the fragment is
 * looked up anew on each call.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.notificationcenter.ui.fragment.NotificationCenterFragment;
import com.tortevo.mobile.notificationcenter.ui.navigation.INotificationCenterNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterModule_ProvideNavigationFactory implements Factory<INotificationCenterNavigation> {
  private final NotificationCenterModule module;

  private final Provider<NotificationCenterFragment> fragmentProvider;

  public NotificationCenterModule_ProvideNavigationFactory(NotificationCenterModule module,
      Provider<NotificationCenterFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public INotificationCenterNavigation get() {
    return provideInstance(module, fragmentProvider);
  }

  public static INotificationCenterNavigation provideInstance(NotificationCenterModule module,
      Provider<NotificationCenterFragment> fragmentProvider) {
    // The fragment is fetched each time, so navigation is built around whatever fragment the
    // provider returns now.
    return proxyProvideNavigation(module, fragmentProvider.get());
  }

  public static NotificationCenterModule_ProvideNavigationFactory create(
      NotificationCenterModule module,
      Provider<NotificationCenterFragment> fragmentProvider) {
    return new NotificationCenterModule_ProvideNavigationFactory(module, fragmentProvider);
  }

  public static INotificationCenterNavigation proxyProvideNavigation(
      NotificationCenterModule instance, NotificationCenterFragment fragment) {
    // A null return from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideNavigation(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
