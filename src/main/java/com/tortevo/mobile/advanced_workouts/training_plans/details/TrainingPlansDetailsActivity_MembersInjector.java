/*
 * Injects a TrainingPlansDetailsActivity through a dagger MembersInjector built from six
 * providers. The constructor keeps the providers, and create is a static shortcut to it. On
 * injectMembers, each provider is asked for one value. The values go through
 * ActivityBase2_MembersInjector for the analytics tracker, controllers manager and the two
 * controllers. They then go through MVPActivityBase2_MembersInjector for the
 * TrainingPlansDetailsView and TrainingPlansDetailsPresenter. No values are cached between calls,
 * only the providers themselves.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details;

import com.tortevo.mobile.advanced_workouts.training_plans.details.presenter.TrainingPlansDetailsPresenter;
import com.tortevo.mobile.advanced_workouts.training_plans.details.view.TrainingPlansDetailsView;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingPlansDetailsActivity_MembersInjector implements MembersInjector<TrainingPlansDetailsActivity> {
  private final Provider<com.tortevo.mobile.core.analytics.AnalyticsTracker> analyticsProvider;

  private final Provider<com.tortevo.mobile.core.ControllersManager> controllersManagerProvider;

  /**
   * Kept apart from unAuthorizedControllerProvider only by its position among the constructor and
   * create parameters, since both are Provider of IController.
   */
  private final Provider<com.tortevo.mobile.core.IController> forceUpdateControllerProvider;

  private final Provider<com.tortevo.mobile.core.IController> unAuthorizedControllerProvider;

  private final Provider<TrainingPlansDetailsView> viewMVPProvider;

  private final Provider<TrainingPlansDetailsPresenter> presenterProvider;

  /**
   * Only stores the providers; none is called here, so nothing is resolved until injectMembers
   * runs. The parameter order must match create's, which forwards its arguments unchanged.
   */
  public TrainingPlansDetailsActivity_MembersInjector(
      Provider<com.tortevo.mobile.core.analytics.AnalyticsTracker> analyticsProvider,
      Provider<com.tortevo.mobile.core.ControllersManager> controllersManagerProvider,
      Provider<com.tortevo.mobile.core.IController> forceUpdateControllerProvider,
      Provider<com.tortevo.mobile.core.IController> unAuthorizedControllerProvider,
      Provider<TrainingPlansDetailsView> viewMVPProvider,
      Provider<TrainingPlansDetailsPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainingPlansDetailsActivity> create(
      Provider<com.tortevo.mobile.core.analytics.AnalyticsTracker> analyticsProvider,
      Provider<com.tortevo.mobile.core.ControllersManager> controllersManagerProvider,
      Provider<com.tortevo.mobile.core.IController> forceUpdateControllerProvider,
      Provider<com.tortevo.mobile.core.IController> unAuthorizedControllerProvider,
      Provider<TrainingPlansDetailsView> viewMVPProvider,
      Provider<TrainingPlansDetailsPresenter> presenterProvider) {
    return new TrainingPlansDetailsActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TrainingPlansDetailsActivity instance) {
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
