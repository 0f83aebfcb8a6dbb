package com.tortevo.mobile.inject.components;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.advanced_referrals.ui.activity.ContactsListActivity;
import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsAdapter;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsListView_Factory;
import com.tortevo.mobile.challenges.leaderboard.adapter.ParticipantsListAdapter;
import com.tortevo.mobile.challenges.leaderboard.presenters.ChallengeLeaderboardPresenter;
import com.tortevo.mobile.challenges.leaderboard.ui.ChallengeLeaderboardActivity;
import com.tortevo.mobile.challenges.leaderboard.view.ChallengeLeaderboardView;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter;
import com.tortevo.mobile.deals.presenters.DealDetailsPresenter;
import com.tortevo.mobile.deals.ui.DealDetailsActivity;
import com.tortevo.mobile.deals.ui.DealsActivity;
import com.tortevo.mobile.deals.view.ClaimedDealItemView;
import com.tortevo.mobile.deals.view.ClaimedDealsListView;
import com.tortevo.mobile.deals.view.ClaimedDealsListView_Factory;
import com.tortevo.mobile.deals.view.DealDetailsView_Factory;
import com.tortevo.mobile.deals.view.DealsTabView;
import com.tortevo.mobile.deals.view.RedeemDealItemView;
import com.tortevo.mobile.findaclass2.favorite.adapter.FavoriteLocationsListAdapter;
import com.tortevo.mobile.findaclass2.favorite.ui.FavoriteLocationsActivity;
import com.tortevo.mobile.findaclass2.favorite.view.FavoriteLocationsListView;
import com.tortevo.mobile.findaclass2.filter.adapter.ClassFilterVMAdapter;
import com.tortevo.mobile.findaclass2.filter.adapter.ClassesFilterListVMAdapter;
import com.tortevo.mobile.findaclass2.filter.di.ClassesFilterModule;
import com.tortevo.mobile.findaclass2.filter.di.ClassesFilterModule_ProvideErrorViewFactory;
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings;
import com.tortevo.mobile.findaclass2.filter.presenters.ClassesFilterPresenter_Factory;
import com.tortevo.mobile.findaclass2.filter.ui.ClassesFilterActivity;
import com.tortevo.mobile.findaclass2.filter.view.impl.ClassesFilterView;
import com.tortevo.mobile.findaclass2.list.usecases.FindAClass2ListUseCase;
import com.tortevo.mobile.guest_pass.coutry_codes.adapter.CountriesListAdapter;
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter;
import com.tortevo.mobile.guest_pass.coutry_codes.ui.CountriesListActivity;
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.CountriesUseCase;
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountriesListView;
import com.tortevo.mobile.tabbed.model.TabColorViewModel;
import com.tortevo.mobile.workouts.ui.activity.CreateOrEditWorkoutActivity;
import com.tortevo.mobile.workouts.view.CreateOrEditWorkoutView_Factory;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;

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
import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.BaseActivity_MembersInjector;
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

import java.io.IOException;

import dagger.android.AndroidInjector;

/**
 * Builds each screen's objects and hands them to its Activity.
 */
public class ActivityInjector implements AndroidInjector<Activity> {

    static final String PREF_CLASSES_FILTER_SETTINGS = "PREF_CLASSES_FILTER_SETTINGS";

    @Override
    public void inject(Activity activity) {
        if (activity instanceof DashboardActivity) {
            injectDashboardActivity((DashboardActivity) activity);
        } else if (activity instanceof FavoriteLocationsActivity) {
            ((FavoriteLocationsActivity) activity).view = new FavoriteLocationsListView(new FavoriteLocationsListAdapter(), new LinearLayoutManager(activity));
        } else if (activity instanceof ClassesFilterActivity) {
            injectClassesFilterActivity((ClassesFilterActivity) activity);
        } else if (activity instanceof ChallengeLeaderboardActivity) {
            injectChallengeLeaderboardActivity((ChallengeLeaderboardActivity) activity);
        } else if (activity instanceof DealsActivity) {
            injectDealsActivity((DealsActivity) activity);
        } else if (activity instanceof DealDetailsActivity) {
            injectDealDetailsActivity((DealDetailsActivity) activity);
        } else if (activity instanceof ContactsListActivity) {
            injectContactsListActivity((ContactsListActivity) activity);
        } else if (activity instanceof CountriesListActivity) {
            injectCountriesListActivity((CountriesListActivity) activity);
        } else if (activity instanceof CreateOrEditWorkoutActivity) {
            ((CreateOrEditWorkoutActivity) activity).view = CreateOrEditWorkoutView_Factory.create(
                    () -> () -> DateFormat.is24HourFormat(activity), () -> new Toaster(activity)).get();
        } else if (activity instanceof TrainingPlansDetailsActivity) {
            injectTrainingPlansDetailsActivity((TrainingPlansDetailsActivity) activity);
        } else if (activity instanceof BaseActivity) {
            injectBaseActivity((BaseActivity) activity);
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

    private void injectBaseActivity(BaseActivity activity) {
        BaseActivity_MembersInjector.create(StartDashboardDelegate::new, TortevoApplication.getComponent()::analyticsTracker).injectMembers(activity);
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

    private void injectClassesFilterActivity(ClassesFilterActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        ClassesFilterModule module = new ClassesFilterModule(activity, activity.getIntent().getLongExtra(ClassesFilterActivity.EXTRA_START_TIME, 0),
                activity.getIntent().getLongExtra(ClassesFilterActivity.EXTRA_END_TIME, 0));
        IPreference<FilterSettings> settingsPreference = new Preference<>(PreferenceUtils.getAppPreferences(activity), PREF_CLASSES_FILTER_SETTINGS,
                new ObjectMapperAdapter<>(app.objectMapper(), new TypeReference<FilterSettings>() {}), null);
        ClassesFilterListVMAdapter listAdapter = new ClassesFilterListVMAdapter();
        activity.view = new ClassesFilterView(module.provideRecyclerAdapter(listAdapter));
        ClassFilterVMAdapter vmAdapter = new ClassFilterVMAdapter(module.provideView(activity.view));
        // The location and settings use cases are held only; nothing of the filter calls them yet.
        activity.presenter = ClassesFilterPresenter_Factory.create(module::provideArguments, module::provideNavigation,
                () -> module.provideListAdapter(listAdapter), () -> module.provideAdapter(vmAdapter),
                () -> module.provideUseCase(new FindAClass2ListUseCase()), () -> null, () -> settingsPreference, PermissionUseCase::new,
                () -> null, () -> null, app::analyticsTracker, ClassesFilterModule_ProvideErrorViewFactory.create(module, () -> new NetworkingErrorView(activity))).get();
        listAdapter.setActionsListener(activity.presenter);
    }

    private void injectChallengeLeaderboardActivity(ChallengeLeaderboardActivity activity) {
        ParticipantsListAdapter adapter = new ParticipantsListAdapter();
        activity.view = new ChallengeLeaderboardView(adapter, new LinearLayoutManager(activity));
        activity.presenter = new ChallengeLeaderboardPresenter(activity.view, adapter);
    }

    private void injectDealsActivity(DealsActivity activity) {
        MVPAdapter2<Deal, ClaimedDealItemView> adapter = new MVPAdapter2<>(() -> {
            ClaimedDealItemView itemView = new ClaimedDealItemView();
            itemView.setActionsListener(activity.claimedDealsPresenter);
            return itemView;
        });
        ClaimedDealsListView listView = ClaimedDealsListView_Factory.create(() -> activity, () -> adapter, RedeemDealItemView::new, () -> new Toaster(activity)).get();
        activity.claimedDealsPresenter = new ClaimedDealsListPresenter(activity, listView, adapter, activity);
        listView.setActionsListener(activity.claimedDealsPresenter);
        activity.tabbedPresenter = new BaseTabbedPresenter();
        activity.tabView = new DealsTabView(TabbedViewModel.builder().tabColors(TabColorViewModel.lightColorViewModel(activity))
                .pages(new PagerAdapter() {
                    @Override
                    public int getCount() {
                        return 1;
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return activity.getString(R.string.saved);
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        listView.initViewComponents(activity, container, true);
                        return listView.getRootView();
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        container.removeView((View) object);
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        return view == object;
                    }
                }).build());
    }

    private void injectDealDetailsActivity(DealDetailsActivity activity) {
        Deal deal;
        try {
            deal = TortevoApplication.getComponent().objectMapper().readValue(activity.getIntent().getStringExtra(DealDetailsActivity.EXTRA_DEAL), Deal.class);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        activity.view = DealDetailsView_Factory.create(RedeemDealItemView::new, () -> new Toaster(activity)).get();
        activity.presenter = new DealDetailsPresenter(activity, activity.view, deal);
    }

    private void injectCountriesListActivity(CountriesListActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        CountriesListAdapter adapter = new CountriesListAdapter();
        activity.view = new CountriesListView(adapter);
        activity.presenter = new CountriesListPresenter(new CountriesUseCase(app.networkInfoProvider()), app.analyticsTracker(), activity, adapter);
        adapter.setListener(activity.presenter);
    }

    private void injectContactsListActivity(ContactsListActivity activity) {
        activity.adapter = new ContactsAdapter();
        activity.view = ContactsListView_Factory.create(() -> activity.adapter, () -> activity.adapter, () -> new LinearLayoutManager(activity),
                () -> new Toaster(activity)).get();
        activity.presenter = new ContactsListPresenter(activity.view, activity.adapter, activity);
    }
}
