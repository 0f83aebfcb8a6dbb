/*
 * Builds AddMissingWorkoutView objects for Dagger from a list adapter, a toaster and a date-time
 * use case. get() delegates to the static provideInstance, which pulls one value from each
 * provider and calls the view's constructor, so every get() yields a new view object.
 * newAddMissingWorkoutView does the same construction for callers that already hold the three
 * dependencies. create only wraps the providers, so nothing is resolved until get() is called.
 */
package com.tortevo.mobile.advanced_workouts.history.missing_workout.view;

import com.tortevo.mobile.advanced_workouts.history.missing_workout.adapter.AddMissingWorkoutListAdapter;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.util.IDateTimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMissingWorkoutView_Factory implements Factory<AddMissingWorkoutView> {
  private final Provider<AddMissingWorkoutListAdapter> adapterProvider;

  private final Provider<IToaster> toasterProvider;

  private final Provider<IDateTimeUseCase> dateTimeUseCaseProvider;

  public AddMissingWorkoutView_Factory(
      Provider<AddMissingWorkoutListAdapter> adapterProvider,
      Provider<IToaster> toasterProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider) {  
    this.adapterProvider = adapterProvider;
    this.toasterProvider = toasterProvider;
    this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
  }

  @Override
  public AddMissingWorkoutView get() {  
    return provideInstance(adapterProvider, toasterProvider, dateTimeUseCaseProvider);
  }

  public static AddMissingWorkoutView provideInstance(
      Provider<AddMissingWorkoutListAdapter> adapterProvider,
      Provider<IToaster> toasterProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider) {  
    // The providers are read in the order adapter, toaster, date-time use case, and their values
    // are passed to the constructor in that same order.
    return new AddMissingWorkoutView(adapterProvider.get(), toasterProvider.get(), dateTimeUseCaseProvider.get());
  }

  public static AddMissingWorkoutView_Factory create(
      Provider<AddMissingWorkoutListAdapter> adapterProvider,
      Provider<IToaster> toasterProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider) {  
      return new AddMissingWorkoutView_Factory(adapterProvider, toasterProvider, dateTimeUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, so it performs no lookups and simply
   * forwards its arguments to the constructor.
   */
  public static AddMissingWorkoutView newAddMissingWorkoutView(
      AddMissingWorkoutListAdapter adapter, IToaster toaster, IDateTimeUseCase dateTimeUseCase) {  
    return new AddMissingWorkoutView(adapter, toaster, dateTimeUseCase);
  }
}
