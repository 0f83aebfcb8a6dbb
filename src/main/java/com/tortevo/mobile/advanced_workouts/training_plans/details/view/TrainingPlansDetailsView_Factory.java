/*
 * Builds TrainingPlansDetailsView objects from a list adapter and a toaster, as a dagger Factory.
 * get() forwards to provideInstance, which resolves both providers and calls the constructor, so
 * each get() returns a new view.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.view;

import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsListAdapter;
import com.tortevo.mobile.core.IToaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPlansDetailsView_Factory implements Factory<TrainingPlansDetailsView> {
  private final Provider<TrainingPlansDetailsListAdapter> adapterProvider;

  private final Provider<IToaster> toasterProvider;

  public TrainingPlansDetailsView_Factory(Provider<TrainingPlansDetailsListAdapter> adapterProvider,
      Provider<IToaster> toasterProvider) {
    this.adapterProvider = adapterProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public TrainingPlansDetailsView get() {
    return provideInstance(adapterProvider, toasterProvider);
  }

  /**
   * Resolves the adapter before the toaster, with one get() each, and passes them to the
   * constructor in that order.
   */
  public static TrainingPlansDetailsView provideInstance(
      Provider<TrainingPlansDetailsListAdapter> adapterProvider, Provider<IToaster> toasterProvider) {
    return new TrainingPlansDetailsView(adapterProvider.get(), toasterProvider.get());
  }

  public static TrainingPlansDetailsView_Factory create(
      Provider<TrainingPlansDetailsListAdapter> adapterProvider, Provider<IToaster> toasterProvider) {
    return new TrainingPlansDetailsView_Factory(adapterProvider, toasterProvider);
  }

  /**
   * Takes already resolved dependencies and skips the providers entirely. It is for callers that
   * hold an adapter and toaster themselves.
   */
  public static TrainingPlansDetailsView newTrainingPlansDetailsView(
      TrainingPlansDetailsListAdapter adapter, IToaster toaster) {
    return new TrainingPlansDetailsView(adapter, toaster);
  }
}
