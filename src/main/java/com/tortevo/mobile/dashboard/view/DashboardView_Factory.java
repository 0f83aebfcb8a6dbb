/*
 * Builds DashboardView instances from a layout resource provider and a toaster provider. get
 * delegates to provideInstance, which unboxes the layout id and resolves both providers each time.
 */
package com.tortevo.mobile.dashboard.view;

import com.tortevo.mobile.core.IToaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardView_Factory implements Factory<DashboardView> {
    private final Provider<Integer> layoutResProvider;

    private final Provider<IToaster> toasterProvider;

    public DashboardView_Factory(Provider<Integer> layoutResProvider, Provider<IToaster> toasterProvider) {
        this.layoutResProvider = layoutResProvider;
        this.toasterProvider = toasterProvider;
    }

    @Override
    public DashboardView get() {
        return provideInstance(layoutResProvider, toasterProvider);
    }

    public static DashboardView provideInstance(Provider<Integer> layoutResProvider, Provider<IToaster> toasterProvider) {
        // The Integer from the provider is unboxed into the int constructor parameter, so that
        // provider must not return null.
        return new DashboardView(layoutResProvider.get(), toasterProvider.get());
    }

    public static DashboardView_Factory create(Provider<Integer> layoutResProvider, Provider<IToaster> toasterProvider) {
        return new DashboardView_Factory(layoutResProvider, toasterProvider);
    }

    public static DashboardView newDashboardView(int layoutRes, IToaster toaster) {
        // Direct construction for callers that already hold the layout id and toaster.
        return new DashboardView(layoutRes, toaster);
    }
}
