/*
 * Fills the four injected fields of the welcome activity from providers. The constructor and
 * create only store the providers; each injectMembers call takes a fresh get() from every
 * provider, so whether instances are shared depends on each provider's scope. The two base-class
 * fields are set through BaseActivity's injector, and the two fields declared on the activity are
 * assigned directly. That direct assignment needs the fields to be non-private and this class to
 * be in the same package.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.ui.BaseActivity_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.usecases.ILoadRewardsTermsAndDescriptionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsWelcomeActivity_MembersInjector implements MembersInjector<RewardsWelcomeActivity> {
  private final Provider<StartDashboardDelegate> startDashboardDelegateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ILoadRewardsTermsAndDescriptionUseCase> loadRewardsDescriptionUseCaseProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  public RewardsWelcomeActivity_MembersInjector(
      Provider<StartDashboardDelegate> startDashboardDelegateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ILoadRewardsTermsAndDescriptionUseCase> loadRewardsDescriptionUseCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    this.startDashboardDelegateProvider = startDashboardDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.loadRewardsDescriptionUseCaseProvider = loadRewardsDescriptionUseCaseProvider;
    this.errorViewProvider = errorViewProvider;
  }

  public static MembersInjector<RewardsWelcomeActivity> create(
      Provider<StartDashboardDelegate> startDashboardDelegateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ILoadRewardsTermsAndDescriptionUseCase> loadRewardsDescriptionUseCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    return new RewardsWelcomeActivity_MembersInjector(startDashboardDelegateProvider, analyticsProvider, loadRewardsDescriptionUseCaseProvider, errorViewProvider);
  }

  /**
   * Sets the base-class fields before the activity's own fields, asking each provider exactly once
   * per call.
   */
  @Override
  public void injectMembers(RewardsWelcomeActivity instance) {
    BaseActivity_MembersInjector.injectStartDashboardDelegate(instance, startDashboardDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectLoadRewardsDescriptionUseCase(instance, loadRewardsDescriptionUseCaseProvider.get());
    injectErrorView(instance, errorViewProvider.get());
  }

  /**
   * A plain assignment with no null check. It must run before onCreate starts the description
   * load, which is why the activity injects itself before that call.
   */
  public static void injectLoadRewardsDescriptionUseCase(RewardsWelcomeActivity instance,
      ILoadRewardsTermsAndDescriptionUseCase loadRewardsDescriptionUseCase) {
    instance.loadRewardsDescriptionUseCase = loadRewardsDescriptionUseCase;
  }

  /**
   * The view stored here is later handed to the observer built in initObservers, so it must be set
   * before that runs.
   */
  public static void injectErrorView(RewardsWelcomeActivity instance, NetworkingErrorView errorView) {
    instance.errorView = errorView;
  }
}
