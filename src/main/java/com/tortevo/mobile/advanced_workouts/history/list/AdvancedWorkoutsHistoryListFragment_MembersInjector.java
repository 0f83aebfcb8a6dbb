/*
 * Fills an AdvancedWorkoutsHistoryListFragment with its view and presenter for Dagger. The two
 * providers are fixed when the injector is built, through the constructor or create. injectMembers
 * resolves each provider and hands the result to the matching static setter of
 * BaseFragment2_MembersInjector.
 */
package com.tortevo.mobile.advanced_workouts.history.list;

import com.tortevo.mobile.advanced_workouts.history.list.presenter.AdvancedWorkoutsHistoryListPresenter;
import com.tortevo.mobile.advanced_workouts.history.list.view.AdvancedWorkoutsHistoryListView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsHistoryListFragment_MembersInjector implements MembersInjector<AdvancedWorkoutsHistoryListFragment> {
  private final Provider<AdvancedWorkoutsHistoryListView> viewMVPProvider;

  private final Provider<AdvancedWorkoutsHistoryListPresenter> presenterProvider;

  public AdvancedWorkoutsHistoryListFragment_MembersInjector(
      Provider<AdvancedWorkoutsHistoryListView> viewMVPProvider,
      Provider<AdvancedWorkoutsHistoryListPresenter> presenterProvider) {
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvancedWorkoutsHistoryListFragment> create(
      Provider<AdvancedWorkoutsHistoryListView> viewMVPProvider,
      Provider<AdvancedWorkoutsHistoryListPresenter> presenterProvider) {
    return new AdvancedWorkoutsHistoryListFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedWorkoutsHistoryListFragment instance) {
    // The view is resolved and handed over before the presenter is resolved. Each call to
    // injectMembers asks both providers again, so injecting the same fragment twice passes it
    // fresh values from both.
    BaseFragment2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    BaseFragment2_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
