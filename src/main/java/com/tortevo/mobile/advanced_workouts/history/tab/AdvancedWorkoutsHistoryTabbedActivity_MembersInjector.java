/*
 * Fills the injectable members of an AdvancedWorkoutsHistoryTabbedActivity through Dagger's
 * MembersInjector contract. Construction, whether direct or through create, only stores the six
 * providers. Each injectMembers call then resolves them in a fixed order: four values go through
 * the ActivityBase2_MembersInjector helpers, and the tab view and presenter go through the
 * MVPActivityBase2_MembersInjector helpers. Because the helpers do the assignments, this class
 * keeps no state beyond the providers and can inject any number of activity instances.
 */
package com.tortevo.mobile.advanced_workouts.history.tab;

import com.tortevo.mobile.advanced_workouts.history.tab.presenter.AdvancedWorkoutsHistoryTabPresenter;
import com.tortevo.mobile.advanced_workouts.history.tab.view.AdvancedWorkoutsHistoryTabView;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsHistoryTabbedActivity_MembersInjector implements MembersInjector<AdvancedWorkoutsHistoryTabbedActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * This provider and the next have the same type, IController; the constructor's parameter
   * position alone decides which helper receives which controller.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<AdvancedWorkoutsHistoryTabView> viewMVPProvider;

  private final Provider<AdvancedWorkoutsHistoryTabPresenter> presenterProvider;

  public AdvancedWorkoutsHistoryTabbedActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<AdvancedWorkoutsHistoryTabView> viewMVPProvider,
      Provider<AdvancedWorkoutsHistoryTabPresenter> presenterProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on each call, wrapping the same six providers in the same order as the
   * constructor.
   */
  public static MembersInjector<AdvancedWorkoutsHistoryTabbedActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<AdvancedWorkoutsHistoryTabView> viewMVPProvider,
      Provider<AdvancedWorkoutsHistoryTabPresenter> presenterProvider) {  
      return new AdvancedWorkoutsHistoryTabbedActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedWorkoutsHistoryTabbedActivity instance) {  
    // Each provider's get() runs once per injection, in the order written; a provider that throws
    // leaves every later member, including the view and presenter, unassigned.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    // The MVP pair is injected after the base activity members and the view before the presenter,
    // so the two base classes receive their values in a fixed order on every call.
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
