/*
 * Factory for Dashboard2ToolbarView that resolves the use case from its provider when it builds a
 * view, but passes the NetworkInfo provider on unresolved, so the view reads fresh network info
 * each time it needs it. Each get() call constructs a new view.
 */
package com.tortevo.mobile.dashboard2.toolbar.view;

import android.net.NetworkInfo;

import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Dashboard2ToolbarView_Factory implements Factory<Dashboard2ToolbarView> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  public Dashboard2ToolbarView_Factory(
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public Dashboard2ToolbarView get() {
    return provideInstance(dashboardUseCaseProvider, networkInfoProvider);
  }

  /**
   * Calls get() on the use-case provider once per built view; the network provider itself goes
   * into the constructor.
   */
  public static Dashboard2ToolbarView provideInstance(
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new Dashboard2ToolbarView(dashboardUseCaseProvider.get(), networkInfoProvider);
  }

  /**
   * Wraps the two providers in a factory without resolving either.
   */
  public static Dashboard2ToolbarView_Factory create(
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new Dashboard2ToolbarView_Factory(dashboardUseCaseProvider, networkInfoProvider);
  }

  /**
   * Builds a view from a use case that has already been resolved.
   */
  public static Dashboard2ToolbarView newDashboard2ToolbarView(
      DashboardUseCase dashboardUseCase,
      Provider<NetworkInfo> networkInfoProvider) {
    return new Dashboard2ToolbarView(dashboardUseCase, networkInfoProvider);
  }
}
