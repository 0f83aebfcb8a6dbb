/*
 * Builds NotificationPreviewView instances for dependency injection from two providers. The get()
 * method delegates to provideInstance. That method resolves the DashboardUseCase once for each
 * view but hands over the NetworkInfo provider unresolved, so the view can ask it for network
 * state itself. The create and newNotificationPreviewView static helpers let callers build either
 * the factory or a view directly.
 */
package com.tortevo.mobile.notification_preview.ui.view;

import android.net.NetworkInfo;

import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPreviewView_Factory implements Factory<NotificationPreviewView> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  public NotificationPreviewView_Factory(Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public NotificationPreviewView get() {
    // Nothing is cached here, so each call builds a new view.
    return provideInstance(dashboardUseCaseProvider, networkInfoProvider);
  }

  public static NotificationPreviewView provideInstance(
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    // Only the use case is resolved at construction time; the NetworkInfo provider is stored by
    // the view as is.
    return new NotificationPreviewView(dashboardUseCaseProvider.get(), networkInfoProvider);
  }

  public static NotificationPreviewView_Factory create(
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new NotificationPreviewView_Factory(dashboardUseCaseProvider, networkInfoProvider);
  }

  public static NotificationPreviewView newNotificationPreviewView(
      DashboardUseCase dashboardUseCase, Provider<NetworkInfo> networkInfoProvider) {
    return new NotificationPreviewView(dashboardUseCase, networkInfoProvider);
  }
}
