/*
 * Fills in an XCaptureConfirmActivity that already exists. The four activity-base dependencies go
 * through ActivityBase2_MembersInjector, and the XCaptureConfirmView and presenter go through
 * MVPActivityBase2_MembersInjector. A PackageManagerExtension is then written straight into the
 * activity's own field. injectMembers applies these in that order and queries every provider on
 * each call.
 */
package com.tortevo.mobile.advanced_workouts.xcapture.confirm;

import com.tortevo.mobile.advanced_workouts.xcapture.confirm.presenter.XCaptureConfirmPresenter;
import com.tortevo.mobile.advanced_workouts.xcapture.confirm.view.XCaptureConfirmView;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.core.util.PackageManagerExtension;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XCaptureConfirmActivity_MembersInjector implements MembersInjector<XCaptureConfirmActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * This field and unAuthorizedControllerProvider share the type Provider<IController>, so only
   * their position in the constructor and in create tells them apart; swapped arguments compile
   * but cross the controllers.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<XCaptureConfirmView> viewMVPProvider;

  private final Provider<XCaptureConfirmPresenter> presenterProvider;

  /**
   * The one dependency here beyond the base and MVP ones; injectPackageManagerExtension injects
   * it, not a base-class injector.
   */
  private final Provider<PackageManagerExtension> packageManagerExtensionProvider;

  public XCaptureConfirmActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<XCaptureConfirmView> viewMVPProvider,
      Provider<XCaptureConfirmPresenter> presenterProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
  }

  /**
   * Static entry point that matches the constructor's parameter order and returns the result as
   * the MembersInjector interface.
   */
  public static MembersInjector<XCaptureConfirmActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<XCaptureConfirmView> viewMVPProvider,
      Provider<XCaptureConfirmPresenter> presenterProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider) {
    return new XCaptureConfirmActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider, packageManagerExtensionProvider);
  }

  @Override
  public void injectMembers(XCaptureConfirmActivity instance) {
    // Each get() is called just before its setter, so a provider failure leaves fields from
    // earlier lines set and later ones unset.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs last, after the base and MVP fields; if any provider earlier in this method throws,
    // this field is never set.
    injectPackageManagerExtension(instance, packageManagerExtensionProvider.get());
  }

  /**
   * Assigns the field directly instead of through a setter, so packageManagerExtension on
   * XCaptureConfirmActivity must stay accessible from this package; making it private breaks
   * compilation.
   */
  public static void injectPackageManagerExtension(XCaptureConfirmActivity instance,
      PackageManagerExtension packageManagerExtension) {
    instance.packageManagerExtension = packageManagerExtension;
  }
}
