/*
 * Supplies AdvancedWorkoutsWelcomeLinkPresenter instances to Dagger. get() forwards the five
 * stored providers to provideInstance, which resolves each one and builds a new presenter per
 * call, so the presenter receives plain values rather than providers. create wraps providers in a
 * factory, while newAdvancedWorkoutsWelcomeLinkPresenter builds the presenter directly from values
 * a caller already holds.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link.presenter;

import com.tortevo.mobile.advanced_workouts.welcome_link.navigation.IAdvancedWorkoutsWelcomeLinkNavigation;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.egym.registration.navigation.IEGymLinkingRegistrationStartNavigation;
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo;
import com.tortevo.mobile.record_workout.model.LinkingStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsWelcomeLinkPresenter_Factory implements Factory<AdvancedWorkoutsWelcomeLinkPresenter> {
  /**
   * This field and egymNavigationProvider have distinct interface types, so passing them in the
   * wrong order fails to compile.
   */
  private final Provider<IAdvancedWorkoutsWelcomeLinkNavigation> navigationProvider;

  private final Provider<IEGymLinkingRegistrationStartNavigation> egymNavigationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * EGymUserInfo is resolved once per presenter, so each presenter keeps whatever instance the
   * provider returned when it was built.
   */
  private final Provider<EGymUserInfo> eGymUserInfoProvider;

  /**
   * Yields an IPreference<LinkingStatus>; the presenter receives the preference object itself, not
   * a LinkingStatus value read from it.
   */
  private final Provider<IPreference<LinkingStatus>> linkingStatusPreferenceProvider;

  public AdvancedWorkoutsWelcomeLinkPresenter_Factory(
      Provider<IAdvancedWorkoutsWelcomeLinkNavigation> navigationProvider,
      Provider<IEGymLinkingRegistrationStartNavigation> egymNavigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EGymUserInfo> eGymUserInfoProvider,
      Provider<IPreference<LinkingStatus>> linkingStatusPreferenceProvider) {
    this.navigationProvider = navigationProvider;
    this.egymNavigationProvider = egymNavigationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eGymUserInfoProvider = eGymUserInfoProvider;
    this.linkingStatusPreferenceProvider = linkingStatusPreferenceProvider;
  }

  @Override
  public AdvancedWorkoutsWelcomeLinkPresenter get() {
    return provideInstance(navigationProvider, egymNavigationProvider, analyticsTrackerProvider, eGymUserInfoProvider, linkingStatusPreferenceProvider);
  }

  public static AdvancedWorkoutsWelcomeLinkPresenter provideInstance(
      Provider<IAdvancedWorkoutsWelcomeLinkNavigation> navigationProvider,
      Provider<IEGymLinkingRegistrationStartNavigation> egymNavigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EGymUserInfo> eGymUserInfoProvider,
      Provider<IPreference<LinkingStatus>> linkingStatusPreferenceProvider) {
    // Arguments are evaluated left to right, so the providers are queried in constructor order. If
    // one throws, no presenter is built, though the providers before it have already been queried.
    return new AdvancedWorkoutsWelcomeLinkPresenter(navigationProvider.get(), egymNavigationProvider.get(), analyticsTrackerProvider.get(), eGymUserInfoProvider.get(), linkingStatusPreferenceProvider.get());
  }

  public static AdvancedWorkoutsWelcomeLinkPresenter_Factory create(
      Provider<IAdvancedWorkoutsWelcomeLinkNavigation> navigationProvider,
      Provider<IEGymLinkingRegistrationStartNavigation> egymNavigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EGymUserInfo> eGymUserInfoProvider,
      Provider<IPreference<LinkingStatus>> linkingStatusPreferenceProvider) {
    return new AdvancedWorkoutsWelcomeLinkPresenter_Factory(navigationProvider, egymNavigationProvider, analyticsTrackerProvider, eGymUserInfoProvider, linkingStatusPreferenceProvider);
  }

  /**
   * Takes resolved values in the same order as the constructor and does no provider lookups, for
   * code that already holds these dependencies.
   */
  public static AdvancedWorkoutsWelcomeLinkPresenter newAdvancedWorkoutsWelcomeLinkPresenter(
      IAdvancedWorkoutsWelcomeLinkNavigation navigation,
      IEGymLinkingRegistrationStartNavigation egymNavigation, AnalyticsTracker analyticsTracker, EGymUserInfo eGymUserInfo,
      IPreference<LinkingStatus> linkingStatusPreference) {
    return new AdvancedWorkoutsWelcomeLinkPresenter(navigation, egymNavigation, analyticsTracker, eGymUserInfo, linkingStatusPreference);
  }
}
