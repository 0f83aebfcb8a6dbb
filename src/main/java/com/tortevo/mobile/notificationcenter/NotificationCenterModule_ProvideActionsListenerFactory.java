/*
 * Supplies an INotificationCenterActionListener by asking NotificationCenterModule to build one
 * from a NotificationCenterPresenter. The get() method goes through provideInstance, which
 * resolves the presenter and passes it to proxyProvideActionsListener. That method calls the
 * module and rejects a null result. The module instance is shared by every call, while the
 * presenter is fetched from its provider each time.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;
import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterModule_ProvideActionsListenerFactory implements Factory<INotificationCenterActionListener> {
  private final NotificationCenterModule module;

  private final Provider<NotificationCenterPresenter> presenterProvider;

  public NotificationCenterModule_ProvideActionsListenerFactory(NotificationCenterModule module,
      Provider<NotificationCenterPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public INotificationCenterActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static INotificationCenterActionListener provideInstance(NotificationCenterModule module,
      Provider<NotificationCenterPresenter> presenterProvider) {
    // The presenter is resolved at this point, on each get(), and never stored by the factory.
    return proxyProvideActionsListener(module, presenterProvider.get());
  }

  public static NotificationCenterModule_ProvideActionsListenerFactory create(
      NotificationCenterModule module,
      Provider<NotificationCenterPresenter> presenterProvider) {
    return new NotificationCenterModule_ProvideActionsListenerFactory(module, presenterProvider);
  }

  public static INotificationCenterActionListener proxyProvideActionsListener(
      NotificationCenterModule instance, NotificationCenterPresenter presenter) {
    // If the module's provideActionsListener returns null, checkNotNull throws a
    // NullPointerException carrying this message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideActionsListener(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
