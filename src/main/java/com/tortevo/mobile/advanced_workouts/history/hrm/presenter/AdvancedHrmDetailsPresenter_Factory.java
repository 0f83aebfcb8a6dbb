/*
 * Builds AdvancedHrmDetailsPresenter instances for Dagger from providers of an
 * AdvancedHrmDetailsAdapter and an AdvancedWorkoutsExercise. get() hands both stored providers to
 * provideInstance, which resolves them at that moment and passes the results to the presenter
 * constructor. create wraps the two providers in a new factory. newAdvancedHrmDetailsPresenter
 * skips providers altogether for callers that already hold both objects.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.presenter;

import com.tortevo.mobile.advanced_workouts.history.hrm.adapter.AdvancedHrmDetailsAdapter;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedHrmDetailsPresenter_Factory implements Factory<AdvancedHrmDetailsPresenter> {
  private final Provider<AdvancedHrmDetailsAdapter> adapterProvider;

  private final Provider<AdvancedWorkoutsExercise> exerciseProvider;

  public AdvancedHrmDetailsPresenter_Factory(Provider<AdvancedHrmDetailsAdapter> adapterProvider,
      Provider<AdvancedWorkoutsExercise> exerciseProvider) {
    this.adapterProvider = adapterProvider;
    this.exerciseProvider = exerciseProvider;
  }

  @Override
  public AdvancedHrmDetailsPresenter get() {
    return provideInstance(adapterProvider, exerciseProvider);
  }

  public static AdvancedHrmDetailsPresenter provideInstance(
      Provider<AdvancedHrmDetailsAdapter> adapterProvider,
      Provider<AdvancedWorkoutsExercise> exerciseProvider) {
    // The adapter is resolved before the exercise, and both providers are asked again on every
    // call, so each presenter gets whatever those providers return at that moment.
    return new AdvancedHrmDetailsPresenter(adapterProvider.get(), exerciseProvider.get());
  }

  public static AdvancedHrmDetailsPresenter_Factory create(
      Provider<AdvancedHrmDetailsAdapter> adapterProvider,
      Provider<AdvancedWorkoutsExercise> exerciseProvider) {
    return new AdvancedHrmDetailsPresenter_Factory(adapterProvider, exerciseProvider);
  }

  public static AdvancedHrmDetailsPresenter newAdvancedHrmDetailsPresenter(
      AdvancedHrmDetailsAdapter adapter, AdvancedWorkoutsExercise exercise) {
    return new AdvancedHrmDetailsPresenter(adapter, exercise);
  }
}
