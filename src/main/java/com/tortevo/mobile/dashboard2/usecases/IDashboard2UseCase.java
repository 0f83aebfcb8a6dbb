/*
 * Dashboard use case that also decides on an interstitial and records the dashboard as shown.
 */
package com.tortevo.mobile.dashboard2.usecases;

import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;

public interface IDashboard2UseCase<T> extends IDashboardUseCase<T> {

    boolean shouldShowInterstitial();

    void setDashboardShown();
}
