/*
 * Dagger factory that builds a ClassesFilterPresenter from twelve providers. get delegates to
 * provideInstance, which resolves eleven of them at that moment. It passes the PermissionUseCase
 * provider itself, leaving it to the presenter when to obtain that use case. create wraps
 * providers into a factory, and newClassesFilterPresenter builds a presenter from plain values
 * through the same constructor.
 */
package com.tortevo.mobile.findaclass2.filter.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.ILocationSettingsUseCase;
import com.tortevo.mobile.core.usecases.IRxLocationUseCase;
import com.tortevo.mobile.findaclass2.filter.adapter.ClassFilterVMAdapter;
import com.tortevo.mobile.findaclass2.filter.adapter.IClassesFilterListAdapter;
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings;
import com.tortevo.mobile.findaclass2.filter.navigation.IClassesFilterNavigation;
import com.tortevo.mobile.findaclass2.list.usecases.IFindAClass2ListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassesFilterPresenter_Factory implements Factory<ClassesFilterPresenter> {
  /**
   * Supplies the start and end filter times that ClassesFilterModule packs into Arguments.
   */
  private final Provider<ClassesFilterPresenter.Arguments> argumentsProvider;

  private final Provider<IClassesFilterNavigation> navigationProvider;

  /**
   * Bound in ClassesFilterModule to ClassesFilterListVMAdapter.
   */
  private final Provider<IClassesFilterListAdapter> listAdapterProvider;

  /**
   * Bound in ClassesFilterModule to ClassFilterVMAdapter, which turns the changed-settings flag
   * into the screen's view model.
   */
  private final Provider<IDataAdapter<ClassFilterVMAdapter.ClassFilterModel>> dataAdapterProvider;

  private final Provider<IFindAClass2ListUseCase> classesUseCaseProvider;

  private final Provider<IRxLocationUseCase> locationUseCaseProvider;

  /**
   * Supplies the stored FilterSettings preference.
   */
  private final Provider<IPreference<FilterSettings>> filterSettingsIPreferenceProvider;

  /**
   * Unlike the other fields, this provider is never resolved here; it reaches the presenter as a
   * Provider.
   */
  private final Provider<PermissionUseCase> locationPermissionUseCaseProvider;

  /**
   * Supplies the open-settings use case, whose input and result types are both Void.
   */
  private final Provider<ActivityResultUseCase<Void, Void>> openSettingsUseCaseProvider;

  private final Provider<ILocationSettingsUseCase> locationSettingsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Bound in ClassesFilterModule to NetworkingErrorView.
   */
  private final Provider<IErrorView> errorViewProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public ClassesFilterPresenter_Factory(
      Provider<ClassesFilterPresenter.Arguments> argumentsProvider,
      Provider<IClassesFilterNavigation> navigationProvider,
      Provider<IClassesFilterListAdapter> listAdapterProvider,
      Provider<IDataAdapter<ClassFilterVMAdapter.ClassFilterModel>> dataAdapterProvider,
      Provider<IFindAClass2ListUseCase> classesUseCaseProvider,
      Provider<IRxLocationUseCase> locationUseCaseProvider,
      Provider<IPreference<FilterSettings>> filterSettingsIPreferenceProvider,
      Provider<PermissionUseCase> locationPermissionUseCaseProvider,
      Provider<ActivityResultUseCase<Void, Void>> openSettingsUseCaseProvider,
      Provider<ILocationSettingsUseCase> locationSettingsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IErrorView> errorViewProvider) {
    this.argumentsProvider = argumentsProvider;
    this.navigationProvider = navigationProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.classesUseCaseProvider = classesUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.filterSettingsIPreferenceProvider = filterSettingsIPreferenceProvider;
    this.locationPermissionUseCaseProvider = locationPermissionUseCaseProvider;
    this.openSettingsUseCaseProvider = openSettingsUseCaseProvider;
    this.locationSettingsUseCaseProvider = locationSettingsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public ClassesFilterPresenter get() {
    // Each call constructs a new presenter and asks every eagerly resolved provider for a value
    // again.
    return provideInstance(argumentsProvider, navigationProvider, listAdapterProvider, dataAdapterProvider, classesUseCaseProvider, locationUseCaseProvider, filterSettingsIPreferenceProvider, locationPermissionUseCaseProvider, openSettingsUseCaseProvider, locationSettingsUseCaseProvider, analyticsTrackerProvider, errorViewProvider);
  }

  public static ClassesFilterPresenter provideInstance(
      Provider<ClassesFilterPresenter.Arguments> argumentsProvider,
      Provider<IClassesFilterNavigation> navigationProvider,
      Provider<IClassesFilterListAdapter> listAdapterProvider,
      Provider<IDataAdapter<ClassFilterVMAdapter.ClassFilterModel>> dataAdapterProvider,
      Provider<IFindAClass2ListUseCase> classesUseCaseProvider,
      Provider<IRxLocationUseCase> locationUseCaseProvider,
      Provider<IPreference<FilterSettings>> filterSettingsIPreferenceProvider,
      Provider<PermissionUseCase> locationPermissionUseCaseProvider,
      Provider<ActivityResultUseCase<Void, Void>> openSettingsUseCaseProvider,
      Provider<ILocationSettingsUseCase> locationSettingsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IErrorView> errorViewProvider) {
    // Providers are resolved left to right in constructor order, from the arguments provider first
    // to the error view provider last. locationPermissionUseCaseProvider is handed over
    // unresolved.
    return new ClassesFilterPresenter(argumentsProvider.get(), navigationProvider.get(), listAdapterProvider.get(), dataAdapterProvider.get(), classesUseCaseProvider.get(), locationUseCaseProvider.get(), filterSettingsIPreferenceProvider.get(), locationPermissionUseCaseProvider, openSettingsUseCaseProvider.get(), locationSettingsUseCaseProvider.get(), analyticsTrackerProvider.get(), errorViewProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no provider is asked for a value here.
   */
  public static ClassesFilterPresenter_Factory create(
      Provider<ClassesFilterPresenter.Arguments> argumentsProvider,
      Provider<IClassesFilterNavigation> navigationProvider,
      Provider<IClassesFilterListAdapter> listAdapterProvider,
      Provider<IDataAdapter<ClassFilterVMAdapter.ClassFilterModel>> dataAdapterProvider,
      Provider<IFindAClass2ListUseCase> classesUseCaseProvider,
      Provider<IRxLocationUseCase> locationUseCaseProvider,
      Provider<IPreference<FilterSettings>> filterSettingsIPreferenceProvider,
      Provider<PermissionUseCase> locationPermissionUseCaseProvider,
      Provider<ActivityResultUseCase<Void, Void>> openSettingsUseCaseProvider,
      Provider<ILocationSettingsUseCase> locationSettingsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IErrorView> errorViewProvider) {
    return new ClassesFilterPresenter_Factory(argumentsProvider, navigationProvider, listAdapterProvider, dataAdapterProvider, classesUseCaseProvider, locationUseCaseProvider, filterSettingsIPreferenceProvider, locationPermissionUseCaseProvider, openSettingsUseCaseProvider, locationSettingsUseCaseProvider, analyticsTrackerProvider, errorViewProvider);
  }

  /**
   * Builds the presenter from values already in hand, for callers that resolve dependencies
   * themselves. The permission use case still arrives as a provider.
   */
  public static ClassesFilterPresenter newClassesFilterPresenter(
      ClassesFilterPresenter.Arguments arguments, IClassesFilterNavigation navigation,
      IClassesFilterListAdapter listAdapter, IDataAdapter<ClassFilterVMAdapter.ClassFilterModel> dataAdapter,
      IFindAClass2ListUseCase classesUseCase, IRxLocationUseCase locationUseCase,
      IPreference<FilterSettings> filterSettingsIPreference,
      Provider<PermissionUseCase> locationPermissionUseCaseProvider,
      ActivityResultUseCase<Void, Void> openSettingsUseCase,
      ILocationSettingsUseCase locationSettingsUseCase, AnalyticsTracker analyticsTracker,
      IErrorView errorView) {
    // Makes the same constructor call as provideInstance, without the provider lookups.
    return new ClassesFilterPresenter(arguments, navigation, listAdapter, dataAdapter, classesUseCase, locationUseCase, filterSettingsIPreference, locationPermissionUseCaseProvider, openSettingsUseCase, locationSettingsUseCase, analyticsTracker, errorView);
  }
}
