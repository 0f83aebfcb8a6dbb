/*
 * Dagger factory for DashboardToolbarView. Each get() resolves the DashboardUseCase from its
 * provider and builds a new view. The NetworkInfo provider is passed on unresolved, so the view
 * checks connectivity when it loads its logo. The static create method builds a factory from the
 * two providers. newDashboardToolbarView builds the view directly from a use case that is already
 * resolved.
 */
package com.tortevo.mobile.dashboard.toolbar.view;

import android.net.NetworkInfo;

import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardToolbarView_Factory implements Factory<DashboardToolbarView> {
  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  public DashboardToolbarView_Factory(
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public DashboardToolbarView get() {
    return provideInstance(dashboardUseCaseProvider, networkInfoProvider);
  }

  public static DashboardToolbarView provideInstance(
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    // networkInfoProvider is passed as is, not through get(), because the constructor takes a
    // Provider rather than a NetworkInfo.
    return new DashboardToolbarView(dashboardUseCaseProvider.get(), networkInfoProvider);
  }

  public static DashboardToolbarView_Factory create(
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new DashboardToolbarView_Factory(dashboardUseCaseProvider, networkInfoProvider);
  }

  public static DashboardToolbarView newDashboardToolbarView(
      DashboardUseCase dashboardUseCase,
      Provider<NetworkInfo> networkInfoProvider) {
    return new DashboardToolbarView(dashboardUseCase, networkInfoProvider);
  }

}
