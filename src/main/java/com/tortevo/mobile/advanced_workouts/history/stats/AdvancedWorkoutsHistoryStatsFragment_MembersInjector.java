/*
 * Sets the view and presenter of an AdvancedWorkoutsHistoryStatsFragment through Dagger's
 * MembersInjector contract. The two providers are stored by the constructor or create and are read
 * only inside injectMembers. That method passes one value from each provider to
 * BaseFragment2_MembersInjector, which does the assignments on the fragment.
 */
package com.tortevo.mobile.advanced_workouts.history.stats;

import com.tortevo.mobile.advanced_workouts.history.stats.presenter.AdvancedWorkoutsHistoryStatsPresenter;
import com.tortevo.mobile.advanced_workouts.history.stats.view.AdvancedWorkoutsHistoryStatsView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsHistoryStatsFragment_MembersInjector implements MembersInjector<AdvancedWorkoutsHistoryStatsFragment> {
  private final Provider<AdvancedWorkoutsHistoryStatsView> viewMVPProvider;

  private final Provider<AdvancedWorkoutsHistoryStatsPresenter> presenterProvider;

  public AdvancedWorkoutsHistoryStatsFragment_MembersInjector(
      Provider<AdvancedWorkoutsHistoryStatsView> viewMVPProvider,
      Provider<AdvancedWorkoutsHistoryStatsPresenter> presenterProvider) {  
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvancedWorkoutsHistoryStatsFragment> create(
      Provider<AdvancedWorkoutsHistoryStatsView> viewMVPProvider,
      Provider<AdvancedWorkoutsHistoryStatsPresenter> presenterProvider) {  
      return new AdvancedWorkoutsHistoryStatsFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedWorkoutsHistoryStatsFragment instance) {  
    // The view is resolved and set before the presenter; if the view provider throws, the
    // presenter is never requested or set.
    BaseFragment2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    BaseFragment2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
