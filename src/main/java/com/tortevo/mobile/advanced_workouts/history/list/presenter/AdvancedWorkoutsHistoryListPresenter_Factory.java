/*
 * Supplies Dagger with AdvancedWorkoutsHistoryListPresenter instances built from ten dependencies:
 * an analytics tracker, the list use case and adapter, progress and networking-error views, two
 * activity-result use cases, a database converter, a data-change listener and navigation. The
 * providers are stored once at construction and never change. get() goes through provideInstance,
 * which resolves every provider on each call and passes the results to the presenter constructor.
 * create builds the factory from providers, and newAdvancedWorkoutsHistoryListPresenter takes
 * objects that are already resolved.
 */
package com.tortevo.mobile.advanced_workouts.history.list.presenter;

import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter;
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters;
import com.tortevo.mobile.advanced_workouts.history.list.adapter.IAdvancedWorkoutsHistoryListAdapter;
import com.tortevo.mobile.advanced_workouts.history.list.listeners.OnDataChangedListener;
import com.tortevo.mobile.advanced_workouts.history.list.navigation.IAdvancedWorkoutsHistoryListNavigation;
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsHistoryListUseCase;
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterArguments;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsHistoryListPresenter_Factory implements Factory<AdvancedWorkoutsHistoryListPresenter> {
  /**
   * Every field is final and set only in the constructor, so the factory keeps the same ten
   * providers for its whole life, and what each get() returns depends on those providers.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<IAdvancedWorkoutsHistoryListUseCase> useCaseProvider;

  private final Provider<IAdvancedWorkoutsHistoryListAdapter> adapterProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  /**
   * Takes FilterArguments as input and returns AdvancedWorkoutsHistoryFilters, matching the
   * presenter's constructor parameter of exactly this type, so a use case bound with other type
   * arguments will not compile here.
   */
  private final Provider<ActivityResultUseCase<FilterArguments, AdvancedWorkoutsHistoryFilters>> filtersUseCaseProvider;

  /**
   * Uses the same ActivityResultUseCase type with an AdvancedWorkoutsExercise as input and a
   * Boolean as result, and its type arguments keep it apart from the filters use case above.
   */
  private final Provider<ActivityResultUseCase<AdvancedWorkoutsExercise, Boolean>> editExerciseUseCaseProvider;

  private final Provider<AdvancedWorkoutsExerciseFromDatabaseConverter> fromDatabaseConverterProvider;

  /**
   * This provider is resolved only when a presenter is built, not when the factory is created.
   */
  private final Provider<OnDataChangedListener> historyChangesListenerProvider;

  private final Provider<IAdvancedWorkoutsHistoryListNavigation> navigationProvider;

  public AdvancedWorkoutsHistoryListPresenter_Factory(Provider<AnalyticsTracker> trackerProvider,
      Provider<IAdvancedWorkoutsHistoryListUseCase> useCaseProvider,
      Provider<IAdvancedWorkoutsHistoryListAdapter> adapterProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<ActivityResultUseCase<FilterArguments, AdvancedWorkoutsHistoryFilters>> filtersUseCaseProvider,
      Provider<ActivityResultUseCase<AdvancedWorkoutsExercise, Boolean>> editExerciseUseCaseProvider,
      Provider<AdvancedWorkoutsExerciseFromDatabaseConverter> fromDatabaseConverterProvider,
      Provider<OnDataChangedListener> historyChangesListenerProvider,
      Provider<IAdvancedWorkoutsHistoryListNavigation> navigationProvider) {
    // Stores the providers without calling get() on any of them, so no dependency is built until a
    // presenter is requested.
    this.trackerProvider = trackerProvider;
    this.useCaseProvider = useCaseProvider;
    this.adapterProvider = adapterProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.editExerciseUseCaseProvider = editExerciseUseCaseProvider;
    this.fromDatabaseConverterProvider = fromDatabaseConverterProvider;
    this.historyChangesListenerProvider = historyChangesListenerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AdvancedWorkoutsHistoryListPresenter get() {
    // Passes the stored providers to provideInstance in the constructor's parameter order.
    return provideInstance(trackerProvider, useCaseProvider, adapterProvider, progressViewProvider, errorViewProvider, filtersUseCaseProvider, editExerciseUseCaseProvider, fromDatabaseConverterProvider, historyChangesListenerProvider, navigationProvider);
  }

  public static AdvancedWorkoutsHistoryListPresenter provideInstance(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<IAdvancedWorkoutsHistoryListUseCase> useCaseProvider,
      Provider<IAdvancedWorkoutsHistoryListAdapter> adapterProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<ActivityResultUseCase<FilterArguments, AdvancedWorkoutsHistoryFilters>> filtersUseCaseProvider,
      Provider<ActivityResultUseCase<AdvancedWorkoutsExercise, Boolean>> editExerciseUseCaseProvider,
      Provider<AdvancedWorkoutsExerciseFromDatabaseConverter> fromDatabaseConverterProvider,
      Provider<OnDataChangedListener> historyChangesListenerProvider,
      Provider<IAdvancedWorkoutsHistoryListNavigation> navigationProvider) {
    // Resolves the providers in argument order, tracker first and navigation last, and passes the
    // results by position to the presenter constructor, whose parameters follow this same order.
    // Each call asks every provider again, so an unscoped dependency gives each presenter its own
    // instance.
    return new AdvancedWorkoutsHistoryListPresenter(trackerProvider.get(), useCaseProvider.get(), adapterProvider.get(), progressViewProvider.get(), errorViewProvider.get(), filtersUseCaseProvider.get(), editExerciseUseCaseProvider.get(), fromDatabaseConverterProvider.get(), historyChangesListenerProvider.get(), navigationProvider.get());
  }

  public static AdvancedWorkoutsHistoryListPresenter_Factory create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<IAdvancedWorkoutsHistoryListUseCase> useCaseProvider,
      Provider<IAdvancedWorkoutsHistoryListAdapter> adapterProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<ActivityResultUseCase<FilterArguments, AdvancedWorkoutsHistoryFilters>> filtersUseCaseProvider,
      Provider<ActivityResultUseCase<AdvancedWorkoutsExercise, Boolean>> editExerciseUseCaseProvider,
      Provider<AdvancedWorkoutsExerciseFromDatabaseConverter> fromDatabaseConverterProvider,
      Provider<OnDataChangedListener> historyChangesListenerProvider,
      Provider<IAdvancedWorkoutsHistoryListNavigation> navigationProvider) {
    // Only wraps the providers, and nothing is resolved until get() is called on the returned
    // factory.
    return new AdvancedWorkoutsHistoryListPresenter_Factory(trackerProvider, useCaseProvider, adapterProvider, progressViewProvider, errorViewProvider, filtersUseCaseProvider, editExerciseUseCaseProvider, fromDatabaseConverterProvider, historyChangesListenerProvider, navigationProvider);
  }

  public static AdvancedWorkoutsHistoryListPresenter newAdvancedWorkoutsHistoryListPresenter(
      AnalyticsTracker tracker, IAdvancedWorkoutsHistoryListUseCase useCase,
      IAdvancedWorkoutsHistoryListAdapter adapter, Progressing progressView,
      NetworkingErrorView errorView,
      ActivityResultUseCase<FilterArguments, AdvancedWorkoutsHistoryFilters> filtersUseCase,
      ActivityResultUseCase<AdvancedWorkoutsExercise, Boolean> editExerciseUseCase,
      AdvancedWorkoutsExerciseFromDatabaseConverter fromDatabaseConverter,
      OnDataChangedListener historyChangesListener, IAdvancedWorkoutsHistoryListNavigation navigation) {
    // Bypasses every provider and passes the given objects straight to the presenter constructor
    // in the same order as provideInstance, so a presenter built here gets exactly the instances
    // the caller supplies.
    return new AdvancedWorkoutsHistoryListPresenter(tracker, useCase, adapter, progressView, errorView, filtersUseCase, editExerciseUseCase, fromDatabaseConverter, historyChangesListener, navigation);
  }
}
