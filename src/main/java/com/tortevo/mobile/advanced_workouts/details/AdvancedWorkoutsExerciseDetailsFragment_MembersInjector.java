/*
 * Supplies an AdvancedWorkoutsExerciseDetailsFragment with its view and presenter. Each
 * injectMembers call draws one value from each of two stored providers and hands them to the
 * static setters on BaseFragment2_MembersInjector.
 */
package com.tortevo.mobile.advanced_workouts.details;

import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenter;
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsExerciseDetailsFragment_MembersInjector
        implements MembersInjector<AdvancedWorkoutsExerciseDetailsFragment> {
    private final Provider<AdvancedWorkoutsExerciseDetailsView> viewMVPProvider;

    private final Provider<AdvancedWorkoutsExerciseDetailsPresenter> presenterProvider;

    public AdvancedWorkoutsExerciseDetailsFragment_MembersInjector(
            Provider<AdvancedWorkoutsExerciseDetailsView> viewMVPProvider,
            Provider<AdvancedWorkoutsExerciseDetailsPresenter> presenterProvider) {
        this.viewMVPProvider = viewMVPProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AdvancedWorkoutsExerciseDetailsFragment> create(
            Provider<AdvancedWorkoutsExerciseDetailsView> viewMVPProvider,
            Provider<AdvancedWorkoutsExerciseDetailsPresenter> presenterProvider) {
        // Arguments keep the constructor's order: view provider first, presenter provider second.
        return new AdvancedWorkoutsExerciseDetailsFragment_MembersInjector(viewMVPProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AdvancedWorkoutsExerciseDetailsFragment instance) {
        // The view is handed over before the presenter, and the two come from separate get()
        // calls, so this injector does not connect them to each other.
        BaseFragment2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
        BaseFragment2_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
