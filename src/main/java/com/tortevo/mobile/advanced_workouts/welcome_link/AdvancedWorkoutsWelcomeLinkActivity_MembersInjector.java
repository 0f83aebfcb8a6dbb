/*
 * Fills in an AdvancedWorkoutsWelcomeLinkActivity that already exists, using six providers.
 * injectMembers first sets the activity-base fields (analytics, controllers manager, force-update
 * and unauthorized controllers) through ActivityBase2_MembersInjector. It then sets the MVP view
 * and presenter through MVPActivityBase2_MembersInjector. Every provider is queried again on each
 * injectMembers call, so whether two activities share an object depends on how that binding is
 * scoped.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link;

import com.tortevo.mobile.advanced_workouts.welcome_link.listeners.IAdvancedWorkoutsLinkActionsListener;
import com.tortevo.mobile.advanced_workouts.welcome_link.presenter.AdvancedWorkoutsWelcomeLinkPresenter;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsWelcomeLinkActivity_MembersInjector implements MembersInjector<AdvancedWorkoutsWelcomeLinkActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * This field and unAuthorizedControllerProvider are both Provider<IController>, so only their
   * argument position in the constructor and in create tells them apart; swapping those arguments
   * still compiles but crosses the two controllers.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  /**
   * The view is typed by its listener interface, BaseView<IAdvancedWorkoutsLinkActionsListener>,
   * rather than by a concrete view class.
   */
  private final Provider<BaseView<IAdvancedWorkoutsLinkActionsListener>> viewMVPProvider;

  private final Provider<AdvancedWorkoutsWelcomeLinkPresenter> presenterProvider;

  public AdvancedWorkoutsWelcomeLinkActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<BaseView<IAdvancedWorkoutsLinkActionsListener>> viewMVPProvider,
      Provider<AdvancedWorkoutsWelcomeLinkPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result as the
   * MembersInjector interface; its parameter order must stay identical to the constructor's.
   */
  public static MembersInjector<AdvancedWorkoutsWelcomeLinkActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<BaseView<IAdvancedWorkoutsLinkActionsListener>> viewMVPProvider,
      Provider<AdvancedWorkoutsWelcomeLinkPresenter> presenterProvider) {
    return new AdvancedWorkoutsWelcomeLinkActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedWorkoutsWelcomeLinkActivity instance) {
    // Each get() runs just before its setter. If a provider throws, fields set by earlier lines
    // stay assigned and later ones stay unset, and the base-class fields are always set before the
    // view and presenter.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
