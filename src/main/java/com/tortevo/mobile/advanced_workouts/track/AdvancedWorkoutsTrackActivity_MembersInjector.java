/*
 * Supplies an AdvancedWorkoutsTrackActivity with its dependencies through a dagger MembersInjector
 * that holds six providers. create and the constructor only store the providers. injectMembers
 * resolves them one after another. It writes analytics, controllers manager, force-update
 * controller and unauthorized controller through ActivityBase2_MembersInjector, then the track
 * view and presenter through MVPActivityBase2_MembersInjector. The view and presenter types here
 * are the track-screen ones, while the first four providers have the same types as the other
 * activity injectors.
 */
package com.tortevo.mobile.advanced_workouts.track;

import com.tortevo.mobile.advanced_workouts.track.presenter.AdvancedWorkoutsTrackPresenter;
import com.tortevo.mobile.advanced_workouts.track.view.AdvancedWorkoutsTrackView;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsTrackActivity_MembersInjector implements MembersInjector<AdvancedWorkoutsTrackActivity> {
  private final Provider<com.tortevo.mobile.core.analytics.AnalyticsTracker> analyticsProvider;

  private final Provider<com.tortevo.mobile.core.ControllersManager> controllersManagerProvider;

  /**
   * Has the same IController type as unAuthorizedControllerProvider below, so the compiler cannot
   * catch the two being passed in the wrong order.
   */
  private final Provider<com.tortevo.mobile.core.IController> forceUpdateControllerProvider;

  private final Provider<com.tortevo.mobile.core.IController> unAuthorizedControllerProvider;

  private final Provider<AdvancedWorkoutsTrackView> viewMVPProvider;

  private final Provider<AdvancedWorkoutsTrackPresenter> presenterProvider;

  public AdvancedWorkoutsTrackActivity_MembersInjector(
      Provider<com.tortevo.mobile.core.analytics.AnalyticsTracker> analyticsProvider,
      Provider<com.tortevo.mobile.core.ControllersManager> controllersManagerProvider,
      Provider<com.tortevo.mobile.core.IController> forceUpdateControllerProvider,
      Provider<com.tortevo.mobile.core.IController> unAuthorizedControllerProvider,
      Provider<AdvancedWorkoutsTrackView> viewMVPProvider,
      Provider<AdvancedWorkoutsTrackPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on each call, passing the providers straight to the constructor in the
   * same order. Because the two IController parameters sit next to each other, the order of the
   * third and fourth arguments decides which controller lands in which field.
   */
  public static MembersInjector<AdvancedWorkoutsTrackActivity> create(
      Provider<com.tortevo.mobile.core.analytics.AnalyticsTracker> analyticsProvider,
      Provider<com.tortevo.mobile.core.ControllersManager> controllersManagerProvider,
      Provider<com.tortevo.mobile.core.IController> forceUpdateControllerProvider,
      Provider<com.tortevo.mobile.core.IController> unAuthorizedControllerProvider,
      Provider<AdvancedWorkoutsTrackView> viewMVPProvider,
      Provider<AdvancedWorkoutsTrackPresenter> presenterProvider) {
    return new AdvancedWorkoutsTrackActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedWorkoutsTrackActivity instance) {
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
