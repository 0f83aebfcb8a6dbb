/*
 * Drives the filter screen around one edited FilterSettings value. start() loads the stored
 * settings through onSettingsChanged. Each later onSettingsChanged replaces the edited value,
 * sends it to the list adapter, and tells the data adapter whether it differs from what is stored.
 * onApplyClicked writes the edited value to the preference and closes the screen through the
 * navigation. The stored value is read again from the preference for every comparison, not cached.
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
import com.tortevo.mobile.findaclass2.filter.view.listeners.IClassesFilterActionsListener;
import com.tortevo.mobile.findaclass2.list.usecases.IFindAClass2ListUseCase;

import javax.inject.Provider;

/**
 * Edits a copy of the stored filter settings; Apply shows only while the copy differs from what
 * is stored, and stores it.
 */
public class ClassesFilterPresenter implements IClassesFilterActionsListener {

    private final Arguments arguments;
    private final IClassesFilterNavigation navigation;
    private final IClassesFilterListAdapter listAdapter;
    private final IDataAdapter<ClassFilterVMAdapter.ClassFilterModel> dataAdapter;
    private final IFindAClass2ListUseCase classesUseCase;
    private final IRxLocationUseCase locationUseCase;
    private final IPreference<FilterSettings> filterSettingsPreference;
    private final Provider<PermissionUseCase> locationPermissionUseCaseProvider;
    private final ActivityResultUseCase<Void, Void> openSettingsUseCase;
    private final ILocationSettingsUseCase locationSettingsUseCase;
    private final AnalyticsTracker analyticsTracker;
    private final IErrorView errorView;
    /**
     * The settings being edited, first set by start(). onApplyClicked stores whatever this holds,
     * so start() must run first.
     */
    private FilterSettings settings;

    public ClassesFilterPresenter(Arguments arguments, IClassesFilterNavigation navigation, IClassesFilterListAdapter listAdapter,
                                  IDataAdapter<ClassFilterVMAdapter.ClassFilterModel> dataAdapter, IFindAClass2ListUseCase classesUseCase,
                                  IRxLocationUseCase locationUseCase, IPreference<FilterSettings> filterSettingsPreference,
                                  Provider<PermissionUseCase> locationPermissionUseCaseProvider, ActivityResultUseCase<Void, Void> openSettingsUseCase,
                                  ILocationSettingsUseCase locationSettingsUseCase, AnalyticsTracker analyticsTracker, IErrorView errorView) {
        this.arguments = arguments;
        this.navigation = navigation;
        this.listAdapter = listAdapter;
        this.dataAdapter = dataAdapter;
        this.classesUseCase = classesUseCase;
        this.locationUseCase = locationUseCase;
        this.filterSettingsPreference = filterSettingsPreference;
        this.locationPermissionUseCaseProvider = locationPermissionUseCaseProvider;
        this.openSettingsUseCase = openSettingsUseCase;
        this.locationSettingsUseCase = locationSettingsUseCase;
        this.analyticsTracker = analyticsTracker;
        this.errorView = errorView;
    }

    public Arguments getArguments() {
        return arguments;
    }

    public void start() {
        // Going through onSettingsChanged fills the list and computes the changed flag in one
        // path. The initial value comes from storedSettings(), so the flag starts out false.
        onSettingsChanged(storedSettings());
    }

    @Override
    public void onSettingsChanged(FilterSettings edited) {
        // Replaced whole rather than merged, so callers pass complete settings, for example built
        // with toBuilder as the list adapter does.
        settings = edited;
        listAdapter.setData(edited);
        // Compares by value against a fresh read. Suppose stored is FAVORITE: three location taps
        // give NEARBY (true), ALL (true), then FAVORITE (false again), as long as the other
        // properties are unchanged.
        dataAdapter.setData(ClassFilterVMAdapter.ClassFilterModel.builder()
                .setFilterSettingsChanged(!edited.equals(storedSettings())).build());
    }

    @Override
    public void onApplyClicked() {
        // Stores the edited value as is. Afterwards storedSettings() equals it, so reopening the
        // filter starts with the flag false.
        filterSettingsPreference.set(settings);
        navigation.closeFilter();
    }

    private FilterSettings storedSettings() {
        FilterSettings stored = filterSettingsPreference.get();
        // With nothing stored, the builder's defaults are used. A stored value is put through
        // replaceNulls before it is shown or compared.
        return stored == null ? FilterSettings.builder().build() : stored.replaceNulls();
    }

    /**
     * The time range of the class list the filter was opened from.
     */
    public abstract static class Arguments {

        /**
         * Package-private constructor: only classes in this package, such as the generated
         * AutoValue_ClassesFilterPresenter_Arguments, can extend Arguments.
         */
        Arguments() {
        }

        public abstract long startFilterTime();

        public abstract long endFilterTime();

        public static Builder builder() {
            return new AutoValue_ClassesFilterPresenter_Arguments.Builder();
        }

        public abstract static class Builder {

            Builder() {
            }

            public abstract Builder startFilterTime(long startFilterTime);

            public abstract Builder endFilterTime(long endFilterTime);

            public abstract Arguments build();
        }
    }
}
