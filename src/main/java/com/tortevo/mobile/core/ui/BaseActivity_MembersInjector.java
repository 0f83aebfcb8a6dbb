/*
 * Injects BaseActivity's two fields from providers: create wraps the providers, and injectMembers
 * asks each provider for a value on every call and stores it through the static setters, which can
 * also be called on their own.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.delegate.StartDashboardDelegate;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets BaseActivity's injected fields.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    /**
     * Kept as providers rather than values, so each injectMembers call stores whatever the
     * provider returns at that moment.
     */
    private final Provider<StartDashboardDelegate> startDashboardDelegateProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public BaseActivity_MembersInjector(Provider<StartDashboardDelegate> startDashboardDelegateProvider,
                                        Provider<AnalyticsTracker> analyticsProvider) {
        this.startDashboardDelegateProvider = startDashboardDelegateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<StartDashboardDelegate> startDashboardDelegateProvider,
                                                       Provider<AnalyticsTracker> analyticsProvider) {
        return new BaseActivity_MembersInjector(startDashboardDelegateProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // The start-dashboard delegate is set before the analytics tracker.
        injectStartDashboardDelegate(instance, startDashboardDelegateProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Writes the package-visible field directly, so this class must stay in BaseActivity's
     * package.
     */
    public static void injectStartDashboardDelegate(BaseActivity instance, StartDashboardDelegate startDashboardDelegate) {
        instance.startDashboardDelegate = startDashboardDelegate;
    }

    public static void injectAnalytics(BaseActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
