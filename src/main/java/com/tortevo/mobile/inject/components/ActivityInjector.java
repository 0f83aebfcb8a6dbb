package com.tortevo.mobile.inject.components;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;

import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter;
import com.tortevo.mobile.advanced_workouts.history.filter.AdvancedWorkoutsHistoryFiltersActivity;
import com.tortevo.mobile.advanced_workouts.history.filter.adapter.AdvancedWorkoutsHistoryChooseFiltersAdapter;
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters;
import com.tortevo.mobile.advanced_workouts.history.filter.presenter.AdvancedWorkoutsHistoryFiltersPresenter;
import com.tortevo.mobile.advanced_workouts.history.filter.usecases.AdvancedWorkoutsHistoryFiltersUseCase;
import com.tortevo.mobile.advanced_workouts.history.filter.view.AdvancedWorkoutsHistoryFiltersView;
import com.tortevo.mobile.advanced_workouts.history.hrm.AdvancedHrmDetailsActivity;
import com.tortevo.mobile.advanced_workouts.history.hrm.adapter.AdvancedHrmDetailsAdapter_Factory;
import com.tortevo.mobile.advanced_workouts.history.hrm.presenter.AdvancedHrmDetailsPresenter_Factory;
import com.tortevo.mobile.advanced_workouts.history.hrm.view.AdvancedHrmDetailsView;
import com.tortevo.mobile.advanced_workouts.history.list.AdvancedWorkoutsHistoryListFragment;
import com.tortevo.mobile.advanced_workouts.history.list.AdvancedWorkoutsHistoryListFragment_MembersInjector;
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapter;
import com.tortevo.mobile.advanced_workouts.history.list.presenter.AdvancedWorkoutsHistoryListPresenter_Factory;
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsHistoryListUseCase;
import com.tortevo.mobile.advanced_workouts.history.list.view.AdvancedWorkoutsHistoryListView;
import com.tortevo.mobile.advanced_workouts.history.missing_workout.AddMissingWorkoutActivity;
import com.tortevo.mobile.advanced_workouts.history.missing_workout.AddMissingWorkoutActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.history.missing_workout.adapter.AddMissingWorkoutListAdapter;
import com.tortevo.mobile.advanced_workouts.history.missing_workout.presenter.AddMissingWorkoutPresenter;
import com.tortevo.mobile.advanced_workouts.history.missing_workout.view.AddMissingWorkoutView_Factory;
import com.tortevo.mobile.advanced_workouts.history.stats.AdvancedWorkoutsHistoryStatsFragment;
import com.tortevo.mobile.advanced_workouts.history.stats.AdvancedWorkoutsHistoryStatsFragment_MembersInjector;
import com.tortevo.mobile.advanced_workouts.history.stats.presenter.AdvancedWorkoutsHistoryStatsPresenter;
import com.tortevo.mobile.advanced_workouts.history.stats.usecase.AdvancedWorkoutsHistoryStatsUseCase;
import com.tortevo.mobile.advanced_workouts.history.stats.view.AdvancedWorkoutsHistoryStatsView;
import com.tortevo.mobile.advanced_workouts.history.tab.AdvancedWorkoutsHistoryTabbedActivity;
import com.tortevo.mobile.advanced_workouts.history.tab.AdvancedWorkoutsHistoryTabbedActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.AdvancedWorkoutsHistoryPagerAdapter;
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterArguments;
import com.tortevo.mobile.advanced_workouts.history.tab.adapter.FilterWorkoutsHistoryAdapter;
import com.tortevo.mobile.advanced_workouts.history.tab.presenter.AdvancedWorkoutsHistoryTabPresenter;
import com.tortevo.mobile.advanced_workouts.history.tab.view.AdvancedWorkoutsHistoryTabView;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.ui.ActivityBase2;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.inject.modules.ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory;
import com.tortevo.mobile.register.usecases.LocalisationUseCase;

import javax.inject.Provider;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListFragment;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListFragment_MembersInjector;
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter;
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView;
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenter;
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase;
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListView;
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsActivity;
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsListAdapter;
import com.tortevo.mobile.advanced_workouts.training_plans.details.presenter.TrainingPlansDetailsPresenter;
import com.tortevo.mobile.advanced_workouts.training_plans.details.view.TrainingPlansDetailsView_Factory;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.UserProfileMetrics;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.dashboard.view.DashboardView_Factory;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.content.adapter.StatsDashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView_Factory;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase_Factory;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory;

import dagger.android.AndroidInjector;

/**
 * Builds each screen's objects and hands them to its Activity.
 */
public class ActivityInjector implements AndroidInjector<Activity> {

    @Override
    public void inject(Activity activity) {
        if (activity instanceof DashboardActivity) {
            injectDashboardActivity((DashboardActivity) activity);
        } else if (activity instanceof TrainingPlansDetailsActivity) {
            injectTrainingPlansDetailsActivity((TrainingPlansDetailsActivity) activity);
        } else if (activity.getClass().getName().startsWith("com.tortevo.mobile.advanced_workouts.history.")) {
            injectAdvancedWorkoutsHistoryActivity((ActivityBase2) activity);
        }
    }

    /**
     * Fragments are filled the same way, from their injectMVPComponents.
     */
    public static void inject(AdvancedWorkoutsListFragment fragment) {
        ApplicationComponent app = TortevoApplication.getComponent();
        android.content.Context context = fragment.getContext();
        UserCredentials credentials = app.userCredentials();
        UserProfileMetrics metrics = new UserProfileMetrics(credentials == null ? null : credentials.getMeasurementUnit());
        AdvancedWorkoutsListAdapter adapter = new AdvancedWorkoutsListAdapter(context, fragment::getPresenter, () -> fragment.exerciseSelectionPresenter);
        AdvancedWorkoutsListFragment_MembersInjector.create(() -> new AdvancedWorkoutsListView(adapter),
                () -> new AdvancedWorkoutsListPresenter(adapter, app.advancedWorkoutsApi(),
                        new ExerciseListUIAttributesConverter(context, metrics, new AttributesUseCase()), app.networkInfoProvider()),
                ExerciseSelectionListPresenter::new,
                () -> new ExerciseSelectionListView(new SelectedExercisesListAdapter(context, () -> fragment.exerciseSelectionPresenter)))
                .injectMembers(fragment);
    }

    private void injectTrainingPlansDetailsActivity(TrainingPlansDetailsActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        ActivityModule activityModule = new ActivityModule(activity);
        // The app has no force-update controller.
        TrainingPlansDetailsActivity_MembersInjector.create(app::analyticsTracker, ControllersManager::new, () -> null,
                ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory.create(activityModule,
                        () -> activityModule.unAuthorizedController(app.eventBusManager())),
                TrainingPlansDetailsView_Factory.create(TrainingPlansDetailsListAdapter::new, () -> new Toaster(activity)),
                TrainingPlansDetailsPresenter::new).injectMembers(activity);
    }

    private void injectDashboardActivity(DashboardActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        UserProfile storedProfile = app.userProfilePreference().get();
        UserProfile userProfile = storedProfile == null ? new UserProfile() : storedProfile;
        boolean firstLogin = activity.getIntent().getBooleanExtra(DashboardActivity.EXTRA_FIRST_LOGIN, false);
        ActivityModule activityModule = new ActivityModule(activity);
        Dashboard2UseCase useCase = Dashboard2UseCase_Factory.create(activityModule::provideViewContext, activityModule::provideLoaderManager,
                app::tasksObservable, app::statsTracker, app::authorizationUseCase, app::eventBusManager,
                () -> new DashboardFeatureLoader(activity, app.userCredentialsPreference(), app.userProfilePreference(), app.featuresPreference()),
                () -> firstLogin, app::dashboard2InterstitialShownPreference, app::companyStorageDAO, () -> userProfile).get();

        activity.eventBusManager = app.eventBusManager();
        activity.dashboardView = DashboardView_Factory.create(() -> R.layout.activity_dashboard, () -> new Toaster(activity)).get();
        activity.toolbarView = Dashboard2ToolbarView_Factory.create(() -> useCase, app.networkInfoProvider()).get();

        android.content.res.Resources res = activity.getResources();
        Dashboard2ContentModule module = new Dashboard2ContentModule(Dashboard2ContentModule.MeasureArguments.create(
                res.getDimensionPixelSize(R.dimen.dashboard_side_padding), res.getDimensionPixelSize(R.dimen.dashboard_top_padding),
                res.getDimensionPixelSize(R.dimen.dashboard_bottom_padding), res.getDimensionPixelSize(R.dimen.dashboard_item_space),
                res.getInteger(R.integer.dashboard_item_height_percentage)),
                tile -> activity.presenter.onTileClicked(tile), activity.dashboardView);
        Dashboard2ContentAdapter adapter = module.provideAdapter(new Dashboard2ItemViewBinder(module.dashboard2TileActionsListener()),
                new StatsDashboard2ItemViewBinder(module.dashboard2TileActionsListener()), module.provideItemHeightProvider());
        activity.contentView = module.provideDashboardContentView(activity, adapter, module.provideItemDecoration(), module.listScrollAnalyticsHelper());
        activity.presenter = new DashboardPresenter(activity, useCase, activity.dashboardView, activity.toolbarView, module.dataAdapter(adapter));
        activity.toolbarView.setActionsListener(activity.presenter);
    }

    static final int REQUEST_HISTORY_FILTERS = 301;
    static final int REQUEST_EDIT_HISTORY_EXERCISE = 302;

    /**
     * The workout history screens. None has a force-update controller.
     */
    private void injectAdvancedWorkoutsHistoryActivity(ActivityBase2 activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        ActivityModule module = new ActivityModule(activity);
        Provider<AnalyticsTracker> analytics = app::analyticsTracker;
        Provider<ControllersManager> controllers = module::provideControllerManager;
        Provider<IController> forceUpdate = () -> null;
        Provider<IController> unAuthorized = ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory.create(module,
                () -> module.unAuthorizedController(app.eventBusManager()));
        if (activity instanceof AdvancedWorkoutsHistoryTabbedActivity) {
            AdvancedWorkoutsHistoryTabbedActivity tabbed = (AdvancedWorkoutsHistoryTabbedActivity) activity;
            AdvancedWorkoutsHistoryPagerAdapter pages = new AdvancedWorkoutsHistoryPagerAdapter(activity, activity.getSupportFragmentManager());
            FilterWorkoutsHistoryAdapter chips = new FilterWorkoutsHistoryAdapter(activity, tabbed::getPresenter);
            ActivityResultUseCase<FilterArguments, AdvancedWorkoutsHistoryFilters> filters = new ActivityResultUseCase<>(activity, REQUEST_HISTORY_FILTERS,
                    arguments -> AdvancedWorkoutsHistoryFiltersActivity.Companion.createIntent(activity, arguments),
                    data -> (AdvancedWorkoutsHistoryFilters) data.getSerializableExtra(AdvancedWorkoutsHistoryFiltersActivity.EXTRA_FILTERS));
            AdvancedWorkoutsHistoryTabbedActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized,
                    () -> new AdvancedWorkoutsHistoryTabView(pages, chips), () -> new AdvancedWorkoutsHistoryTabPresenter(pages, chips, filters))
                    .injectMembers(tabbed);
            return;
        }
        if (activity instanceof AddMissingWorkoutActivity) {
            AddMissingWorkoutActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized,
                    AddMissingWorkoutView_Factory.create(AddMissingWorkoutListAdapter::new, () -> new Toaster(activity), () -> () -> DateFormat.is24HourFormat(activity)),
                    AddMissingWorkoutPresenter::new).injectMembers((AddMissingWorkoutActivity) activity);
            return;
        }
        ActivityBase2_MembersInjector.injectAnalytics(activity, analytics.get());
        ActivityBase2_MembersInjector.injectControllersManager(activity, controllers.get());
        ActivityBase2_MembersInjector.injectForceUpdateController(activity, forceUpdate.get());
        ActivityBase2_MembersInjector.injectUnAuthorizedController(activity, unAuthorized.get());
        if (activity instanceof AdvancedWorkoutsHistoryFiltersActivity) {
            AdvancedWorkoutsHistoryFiltersActivity filters = (AdvancedWorkoutsHistoryFiltersActivity) activity;
            FilterArguments arguments = (FilterArguments) activity.getIntent().getSerializableExtra(AdvancedWorkoutsHistoryFiltersActivity.EXTRA_FILTERS);
            AdvancedWorkoutsHistoryChooseFiltersAdapter adapter = new AdvancedWorkoutsHistoryChooseFiltersAdapter(activity, filters::getPresenter);
            MVPActivityBase2_MembersInjector.injectViewMVP(filters, new AdvancedWorkoutsHistoryFiltersView(adapter));
            MVPActivityBase2_MembersInjector.injectPresenter(filters, new AdvancedWorkoutsHistoryFiltersPresenter(arguments,
                    new AdvancedWorkoutsHistoryFiltersUseCase(app.advancedWorkoutsApi(), app.rxTaskRunner(), activity), adapter, filters));
        } else if (activity instanceof AdvancedHrmDetailsActivity) {
            AdvancedHrmDetailsView view = new AdvancedHrmDetailsView();
            AdvancedWorkoutsExercise exercise = activity.getIntent().getParcelableExtra(AdvancedHrmDetailsActivity.Companion.getEXTRA_EXERCISE());
            MVPActivityBase2_MembersInjector.injectViewMVP((AdvancedHrmDetailsActivity) activity, view);
            MVPActivityBase2_MembersInjector.injectPresenter((AdvancedHrmDetailsActivity) activity,
                    AdvancedHrmDetailsPresenter_Factory.create(AdvancedHrmDetailsAdapter_Factory.create(() -> view), () -> exercise).get());
        }
    }

    /**
     * The pages of the workout history, which share their screen's filters and tell it of changes.
     */
    public void inject(Fragment fragment) {
        ApplicationComponent app = TortevoApplication.getComponent();
        AdvancedWorkoutsHistoryTabbedActivity host = (AdvancedWorkoutsHistoryTabbedActivity) fragment.getActivity();
        if (fragment instanceof AdvancedWorkoutsHistoryListFragment) {
            AdvancedWorkoutsHistoryListFragment list = (AdvancedWorkoutsHistoryListFragment) fragment;
            AdvancedWorkoutsHistoryListUseCase useCase = new AdvancedWorkoutsHistoryListUseCase(app.advancedWorkoutsApi(), app.workoutsHistoryCache(),
                    app.networkInfoProvider());
            AdvancedWorkoutsHistoryListAdapter adapter = new AdvancedWorkoutsHistoryListAdapter(host, list::getPresenter);
            AdvancedWorkoutsHistoryListView view = new AdvancedWorkoutsHistoryListView(adapter);
            ActivityResultUseCase<AdvancedWorkoutsExercise, Boolean> edit = new ActivityResultUseCase<>(host, REQUEST_EDIT_HISTORY_EXERCISE,
                    exercise -> new Intent().setClassName(host, "com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity")
                            .putExtra(AdvancedHrmDetailsActivity.Companion.getEXTRA_EXERCISE(), exercise), data -> true);
            AdvancedWorkoutsHistoryListFragment_MembersInjector.create(() -> view, AdvancedWorkoutsHistoryListPresenter_Factory.create(app::analyticsTracker,
                    () -> useCase, () -> adapter, () -> view, () -> new NetworkingErrorView(host), () -> host.getPresenter().getFiltersUseCase(),
                    () -> edit, () -> new AdvancedWorkoutsExerciseFromDatabaseConverter(useCase), host::getPresenter, () -> host))
                    .injectMembers(list);
            list.getPresenter().setHistoryTabsView(host.getViewMVP());
        } else if (fragment instanceof AdvancedWorkoutsHistoryStatsFragment) {
            AdvancedWorkoutsHistoryStatsFragment stats = (AdvancedWorkoutsHistoryStatsFragment) fragment;
            AdvancedWorkoutsHistoryStatsView view = new AdvancedWorkoutsHistoryStatsView();
            AdvancedWorkoutsHistoryStatsFragment_MembersInjector.create(() -> view, () -> new AdvancedWorkoutsHistoryStatsPresenter(host,
                    new AdvancedWorkoutsHistoryStatsUseCase(app.advancedWorkoutsApi(), app.networkInfoProvider()), view, stats.getStatsType(),
                    new LocalisationUseCase(), new NetworkingErrorView(host))).injectMembers(stats);
        }
    }
}
