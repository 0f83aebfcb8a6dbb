/*
 * Fills the three S Health use-case fields of a WorkoutsListFragment from Dagger providers. The
 * create method builds the injector around three providers. Each injectMembers call takes one
 * value from every provider and passes it to the matching static setter, which writes straight
 * into the fragment's field. The static setters can also be called alone to set one field without
 * touching the other two.
 */
package com.tortevo.mobile.workouts.ui.fragment;

import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthConnectionUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthWorkerUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthWorkoutStateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutsListFragment_MembersInjector implements MembersInjector<WorkoutsListFragment> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks for a value again;
   * whether that is a new object or a shared one depends on how each provider is bound.
   */
  private final Provider<ISHealthWorkerUseCase> sHealthWorkerUseCaseProvider;

  private final Provider<ISHealthConnectionUseCase> sHealthConnectionUseCaseProvider;

  private final Provider<ISHealthWorkoutStateUseCase> sHealthWorkoutStateUseCaseProvider;

  public WorkoutsListFragment_MembersInjector(
      Provider<ISHealthWorkerUseCase> sHealthWorkerUseCaseProvider,
      Provider<ISHealthConnectionUseCase> sHealthConnectionUseCaseProvider,
      Provider<ISHealthWorkoutStateUseCase> sHealthWorkoutStateUseCaseProvider) {
    this.sHealthWorkerUseCaseProvider = sHealthWorkerUseCaseProvider;
    this.sHealthConnectionUseCaseProvider = sHealthConnectionUseCaseProvider;
    this.sHealthWorkoutStateUseCaseProvider = sHealthWorkoutStateUseCaseProvider;
  }

  public static MembersInjector<WorkoutsListFragment> create(
      Provider<ISHealthWorkerUseCase> sHealthWorkerUseCaseProvider,
      Provider<ISHealthConnectionUseCase> sHealthConnectionUseCaseProvider,
      Provider<ISHealthWorkoutStateUseCase> sHealthWorkoutStateUseCaseProvider) {
    return new WorkoutsListFragment_MembersInjector(sHealthWorkerUseCaseProvider, sHealthConnectionUseCaseProvider, sHealthWorkoutStateUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkoutsListFragment instance) {
    // Order is worker, connection, then workout state; each assignment is independent, so a
    // failing get leaves the fields already assigned in place.
    injectSHealthWorkerUseCase(instance, sHealthWorkerUseCaseProvider.get());
    injectSHealthConnectionUseCase(instance, sHealthConnectionUseCaseProvider.get());
    injectSHealthWorkoutStateUseCase(instance, sHealthWorkoutStateUseCaseProvider.get());
  }

  public static void injectSHealthWorkerUseCase(WorkoutsListFragment instance,
      ISHealthWorkerUseCase sHealthWorkerUseCase) {
    // A direct field write, so the fragment's field must be visible from this package and must not
    // be private.
    instance.sHealthWorkerUseCase = sHealthWorkerUseCase;
  }

  public static void injectSHealthConnectionUseCase(WorkoutsListFragment instance,
      ISHealthConnectionUseCase sHealthConnectionUseCase) {
    instance.sHealthConnectionUseCase = sHealthConnectionUseCase;
  }

  public static void injectSHealthWorkoutStateUseCase(WorkoutsListFragment instance,
      ISHealthWorkoutStateUseCase sHealthWorkoutStateUseCase) {
    instance.sHealthWorkoutStateUseCase = sHealthWorkoutStateUseCase;
  }
}
