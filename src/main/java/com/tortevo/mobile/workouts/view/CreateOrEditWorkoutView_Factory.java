/*
 * Builds CreateOrEditWorkoutView for Dagger from providers of IDateTimeUseCase and IToaster. get
 * delegates to provideInstance, which takes one value from each provider on every call, so each
 * get constructs a new view. newCreateOrEditWorkoutView does the same from values that are already
 * resolved.
 */
package com.tortevo.mobile.workouts.view;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.util.IDateTimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrEditWorkoutView_Factory implements Factory<CreateOrEditWorkoutView> {
  private final Provider<IDateTimeUseCase> dateTimeUseCaseProvider;

  private final Provider<IToaster> toasterProvider;

  public CreateOrEditWorkoutView_Factory(Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<IToaster> toasterProvider) {
    this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public CreateOrEditWorkoutView get() {
    // Any reuse across calls has to come from outside this factory; this method alone always
    // constructs a new view.
    return provideInstance(dateTimeUseCaseProvider, toasterProvider);
  }

  public static CreateOrEditWorkoutView provideInstance(
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider, Provider<IToaster> toasterProvider) {
    // Arguments go in constructor order, date-time use case first and toaster second.
    return new CreateOrEditWorkoutView(dateTimeUseCaseProvider.get(), toasterProvider.get());
  }

  public static CreateOrEditWorkoutView_Factory create(
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider, Provider<IToaster> toasterProvider) {
    return new CreateOrEditWorkoutView_Factory(dateTimeUseCaseProvider, toasterProvider);
  }

  public static CreateOrEditWorkoutView newCreateOrEditWorkoutView(IDateTimeUseCase dateTimeUseCase,
      IToaster toaster) {
    return new CreateOrEditWorkoutView(dateTimeUseCase, toaster);
  }
}
