/*
 * Injects four members into an AdvancedWorkoutsListFragment. The main list view and presenter are
 * passed to the BaseFragment2_MembersInjector helpers, while the exercise-selection presenter and
 * view are written straight into fields of the fragment by this class's own static helpers.
 * Providers are stored at construction and resolved only inside injectMembers, once each per call.
 * Because the helpers assign the fields directly, those two fields must stay accessible from this
 * package, and renaming them requires changing these assignments.
 */
package com.tortevo.mobile.advanced_workouts.list;

import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView;
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenter;
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsListFragment_MembersInjector implements MembersInjector<AdvancedWorkoutsListFragment> {
  private final Provider<AdvancedWorkoutsListView> viewMVPProvider;

  private final Provider<AdvancedWorkoutsListPresenter> presenterProvider;

  private final Provider<ExerciseSelectionListPresenter> exerciseSelectionPresenterProvider;

  private final Provider<ExerciseSelectionListView> exerciseSelectionViewProvider;

  public AdvancedWorkoutsListFragment_MembersInjector(
      Provider<AdvancedWorkoutsListView> viewMVPProvider,
      Provider<AdvancedWorkoutsListPresenter> presenterProvider,
      Provider<ExerciseSelectionListPresenter> exerciseSelectionPresenterProvider,
      Provider<ExerciseSelectionListView> exerciseSelectionViewProvider) {  
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
    this.exerciseSelectionPresenterProvider = exerciseSelectionPresenterProvider;
    this.exerciseSelectionViewProvider = exerciseSelectionViewProvider;
  }

  public static MembersInjector<AdvancedWorkoutsListFragment> create(
      Provider<AdvancedWorkoutsListView> viewMVPProvider,
      Provider<AdvancedWorkoutsListPresenter> presenterProvider,
      Provider<ExerciseSelectionListPresenter> exerciseSelectionPresenterProvider,
      Provider<ExerciseSelectionListView> exerciseSelectionViewProvider) {  
      return new AdvancedWorkoutsListFragment_MembersInjector(viewMVPProvider, presenterProvider, exerciseSelectionPresenterProvider, exerciseSelectionViewProvider);
  }

  @Override
  public void injectMembers(AdvancedWorkoutsListFragment instance) {  
    // The base-class view and presenter are set first; the exercise-selection pair follows,
    // presenter before view, and a throwing provider stops all assignments after it.
    BaseFragment2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    BaseFragment2_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectExerciseSelectionPresenter(instance, exerciseSelectionPresenterProvider.get());
    injectExerciseSelectionView(instance, exerciseSelectionViewProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null value from the provider is stored as is.
   */
  public static void injectExerciseSelectionPresenter(
      AdvancedWorkoutsListFragment instance,
      ExerciseSelectionListPresenter exerciseSelectionPresenter) {
    instance.exerciseSelectionPresenter = exerciseSelectionPresenter;
  }

  /**
   * Like the presenter helper, this is a plain field write that overwrites any value already on
   * the fragment, so repeated injection keeps only the most recent view.
   */
  public static void injectExerciseSelectionView(
      AdvancedWorkoutsListFragment instance,
      ExerciseSelectionListView exerciseSelectionView) {
    instance.exerciseSelectionView = exerciseSelectionView;
  }
}
