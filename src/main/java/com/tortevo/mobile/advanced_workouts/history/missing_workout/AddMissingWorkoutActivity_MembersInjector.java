/*
 * Fills the injectable members of an AddMissingWorkoutActivity through Dagger's MembersInjector
 * contract. The constructor and the static create method only store six providers, and nothing is
 * resolved until injectMembers runs. That method then pulls one value from each provider and hands
 * it to the static inject helpers of ActivityBase2_MembersInjector and
 * MVPActivityBase2_MembersInjector, which do the assignments. The activity holds none of these
 * values until injectMembers has been called on it.
 */
package com.tortevo.mobile.advanced_workouts.history.missing_workout;

import com.tortevo.mobile.advanced_workouts.history.missing_workout.presenter.AddMissingWorkoutPresenter;
import com.tortevo.mobile.advanced_workouts.history.missing_workout.view.AddMissingWorkoutView;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMissingWorkoutActivity_MembersInjector implements MembersInjector<AddMissingWorkoutActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * Both controller providers have the same type, IController, so only their position tells them
   * apart; swapping them in the constructor or create call still compiles but wires each
   * controller into the other's slot.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<AddMissingWorkoutView> viewMVPProvider;

  private final Provider<AddMissingWorkoutPresenter> presenterProvider;

  public AddMissingWorkoutActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<AddMissingWorkoutView> viewMVPProvider,
      Provider<AddMissingWorkoutPresenter> presenterProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards the six providers unchanged to the constructor, so the argument order here must match
   * the constructor's order.
   */
  public static MembersInjector<AddMissingWorkoutActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<AddMissingWorkoutView> viewMVPProvider,
      Provider<AddMissingWorkoutPresenter> presenterProvider) {  
      return new AddMissingWorkoutActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddMissingWorkoutActivity instance) {  
    // The four ActivityBase2 members are set before the two MVP members, and each provider is
    // asked exactly once per call; if a get() throws, every member after it in this sequence stays
    // unset.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    // The view is injected before the presenter, so when the presenter's provider runs, the view
    // is already in place on the activity.
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
