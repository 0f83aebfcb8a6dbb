/*
 * Wires each screen's objects by hand. inject(Activity) tests the activity's runtime type in a
 * fixed instanceof chain and passes it to a per-screen helper. The helper builds views, adapters,
 * presenters and use cases, mostly from the ApplicationComponent returned by
 * TortevoApplication.getComponent(), and either assigns them to the activity's fields or hands
 * them as Providers to a members injector. The static inject overloads do the same for fragments
 * and read shared state from their host activity, so the host must already be injected. Where
 * objects refer to each other, creation order or a lambda that reads a field later lets each
 * reference resolve.
 */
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
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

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
import com.tortevo.mobile.core.ui.ActivityBase2;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.inject.modules.ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory;
import com.tortevo.mobile.register.usecases.LocalisationUseCase;
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsFragment;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsFragment_MembersInjector;
import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenter;
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView_Factory;
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseTemplateView;
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditActivity;
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.edit.presenter.AdvancedWorkoutsEditPresenter;
import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditListAdapter;
import com.tortevo.mobile.advanced_workouts.edit.view.AdvancedWorkoutsEditView;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter;
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.tab.adapter.AdvancedWorkoutsTabPagerAdapter;
import com.tortevo.mobile.advanced_workouts.tab.presenter.AdvancedWorkoutsTabPresenter;
import com.tortevo.mobile.advanced_workouts.tab.view.AdvancedWorkoutsTabView;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackAdapter;
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackIndicatorAdapter;
import com.tortevo.mobile.advanced_workouts.track.presenter.AdvancedWorkoutsTrackPresenter;
import com.tortevo.mobile.advanced_workouts.track.view.AdvancedWorkoutsTrackView;
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkActivity;
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.welcome_link.presenter.AdvancedWorkoutsWelcomeLinkPresenter_Factory;
import com.tortevo.mobile.advanced_workouts.welcome_link.view.AdvancedWorkoutsWelcomeLinkView;
import com.tortevo.mobile.advanced_workouts.xcapture.confirm.XCaptureConfirmActivity;
import com.tortevo.mobile.advanced_workouts.xcapture.confirm.XCaptureConfirmActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.xcapture.confirm.presenter.XCaptureConfirmPresenter;
import com.tortevo.mobile.advanced_workouts.xcapture.confirm.view.XCaptureConfirmView;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.egym.registration.navigation.EGymLinkingRegistrationStartNavigation;
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo;
import com.tortevo.mobile.inject.modules.ActivityModule_ProvideEGymStartNavigationFactory;
import com.tortevo.mobile.record_workout.model.LinkingStatus;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListFragment;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListFragment_MembersInjector;
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter;
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesConvertAdapter;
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
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.UserProfileMetrics;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.BaseActivity_MembersInjector;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView_Factory;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase_Factory;
import com.tortevo.mobile.dashboard.view.DashboardView_Factory;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.content.adapter.StatsDashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView_Factory;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase_Factory;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.notification_preview.ui.activity.NotificationPreviewActivity;
import com.tortevo.mobile.notification_preview.ui.view.NotificationPreviewView_Factory;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsWelcomeActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsWelcomeActivity_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.usecases.LoadRewardsTermsAndDescriptionUseCase;
import android.app.ActivityManager;
import com.tortevo.mobile.core.usecases.FromUriToBitmapUseCase;
import com.tortevo.mobile.my_profile.editor.presenter.EditPhotoPresenter;
import com.tortevo.mobile.my_profile.editor.ui.EditPhotoActivity;
import com.tortevo.mobile.my_profile.editor.view.EditPhotoView_Factory;
import com.tortevo.mobile.privacy.welcome.adapter.PrivacyWelcomeAdapter;
import com.tortevo.mobile.privacy.welcome.presenter.PrivacyWelcomePresenter;
import com.tortevo.mobile.privacy.welcome.ui.PrivacyWelcomeActivity;
import com.tortevo.mobile.privacy.welcome.view.PrivacyWelcomeView;
import com.tortevo.mobile.register.ui.RegistrationActivity;
import com.tortevo.mobile.register.view.EnterXidView_Factory;
import com.tortevo.mobile.register.view.MigrateToAbcView_Factory;
import com.tortevo.mobile.register.view.PreformatInputPlugin;
import com.tortevo.mobile.register.view.SignUpErrorViewPlugin;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;
import com.tortevo.mobile.start.presenter.LookupByEmailPresenter;
import com.tortevo.mobile.start.ui.LookupByEmailActivity;
import com.tortevo.mobile.start.view.LookupByEmailView_Factory;

import java.io.IOException;

import dagger.android.AndroidInjector;

import java.util.List;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Builds each screen's objects and hands them to its Activity.
 */
public class ActivityInjector implements AndroidInjector<Activity> {

    /**
     * Key given to the Preference that holds FilterSettings for the classes filter screen,
     * converted through the app ObjectMapper.
     */
    static final String PREF_CLASSES_FILTER_SETTINGS = "PREF_CLASSES_FILTER_SETTINGS";
    /**
     * Key given to the Preference that holds LinkingStatus for the welcome-link screen; that
     * preference is passed to its presenter factory.
     */
    static final String PREF_LINKING_STATUS = "PREF_LINKING_STATUS";

    @Override
    public void inject(Activity activity) {
        // Branches are tested top to bottom and only the first match runs, so their order decides
        // which helper an activity gets. BaseActivity is tested last: any screen matched above
        // never reaches that fallback. An activity that matches no branch is left with nothing
        // injected.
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
        } else if (activity instanceof AdvancedWorkoutsHistoryTabbedActivity || activity instanceof AdvancedWorkoutsHistoryFiltersActivity
                || activity instanceof AdvancedHrmDetailsActivity || activity instanceof AddMissingWorkoutActivity) {
            // The cast requires each of these four history screens to be an ActivityBase2,
            // otherwise it throws ClassCastException. The helper then tests the concrete type
            // again to choose the screen's parts.
            injectAdvancedWorkoutsHistoryActivity((ActivityBase2) activity);
        } else if (activity instanceof AdvancedWorkoutsTabbedActivity || activity instanceof AdvancedWorkoutsTrackActivity
                || activity instanceof AdvancedWorkoutsFinishActivity || activity instanceof AdvancedWorkoutsEditActivity
                || activity instanceof XCaptureConfirmActivity || activity instanceof AdvancedWorkoutsWelcomeLinkActivity
                || activity instanceof AdvancedWorkoutsExerciseDetailsActivity) {
            // One FragmentActivity cast covers all seven advanced workouts screens. The helper
            // needs that type for getSupportFragmentManager on the tabbed screen, and it re-tests
            // the concrete type for each screen.
            injectAdvancedWorkoutsActivity((FragmentActivity) activity);
        } else if (activity instanceof NotificationPreviewActivity) {
            injectNotificationPreviewActivity((NotificationPreviewActivity) activity);
        } else if (activity instanceof RewardsWelcomeActivity) {
            injectRewardsWelcomeActivity((RewardsWelcomeActivity) activity);
        } else if (activity instanceof RegistrationActivity) {
            injectRegistrationActivity((RegistrationActivity) activity);
        } else if (activity instanceof LookupByEmailActivity) {
            LookupByEmailActivity lookup = (LookupByEmailActivity) activity;
            // The email field's hint comes from a string resource. The factory's get() builds the
            // view at once, so lookup.view is set before the presenter on the next statement reads
            // it.
            lookup.view = LookupByEmailView_Factory.create(() -> new InputFieldViewModel(activity.getString(R.string.text_field_hint_email)),
                    () -> new Toaster(activity)).get();
            // Built after the view so the presenter receives the instance just assigned. With the
            // two statements swapped, it would get whatever lookup.view held before.
            lookup.presenter = new LookupByEmailPresenter(activity, lookup.view);
        } else if (activity instanceof EditPhotoActivity) {
            EditPhotoActivity editPhoto = (EditPhotoActivity) activity;
            editPhoto.view = EditPhotoView_Factory.create(() -> new Toaster(activity)).get();
            // The bitmap use case is given the ActivityManager system service and the app's
            // network info provider. A new one is built on every injection of this screen.
            editPhoto.presenter = new EditPhotoPresenter(activity, editPhoto.view, new FromUriToBitmapUseCase(activity,
                    (ActivityManager) activity.getSystemService(android.content.Context.ACTIVITY_SERVICE), TortevoApplication.getComponent().networkInfoProvider()));
        } else if (activity instanceof PrivacyWelcomeActivity) {
            PrivacyWelcomeActivity privacy = (PrivacyWelcomeActivity) activity;
            privacy.view = new PrivacyWelcomeView(new PrivacyWelcomeAdapter(activity));
            // Same ordering as the other screens here: privacy.view must exist before the
            // presenter is constructed with it.
            privacy.presenter = new PrivacyWelcomePresenter(activity, privacy.view);
        } else if (activity instanceof BaseActivity) {
            // Fallback for any BaseActivity not matched above. Only its base members are injected:
            // a dashboard delegate and the analytics tracker.
            injectBaseActivity((BaseActivity) activity);
        }
    }

    private void injectBaseActivity(BaseActivity activity) {
        // StartDashboardDelegate::new returns a new delegate on every get(). The receiver of the
        // analyticsTracker reference, TortevoApplication.getComponent(), is evaluated once, when
        // the method reference is created; analyticsTracker() is then called on that component
        // each time.
        BaseActivity_MembersInjector.create(StartDashboardDelegate::new, TortevoApplication.getComponent()::analyticsTracker).injectMembers(activity);
    }

    private void injectRewardsWelcomeActivity(RewardsWelcomeActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        // Each get() of the third provider builds a fresh RewardsApi from the app ObjectMapper and
        // OkHttpClient and wraps it in a new LoadRewardsTermsAndDescriptionUseCase. The last
        // provider likewise returns a new NetworkingErrorView per call.
        RewardsWelcomeActivity_MembersInjector.create(StartDashboardDelegate::new, app::analyticsTracker,
                () -> new LoadRewardsTermsAndDescriptionUseCase(new RewardsApi(app.objectMapper(), app.okHttpClient()), activity, app.networkInfoProvider()),
                () -> new NetworkingErrorView(activity)).injectMembers(activity);
    }

    /**
     * The first registration page; the intent tells whether the member's membership has moved.
     */
    private void injectRegistrationActivity(RegistrationActivity activity) {
        // One view model, built from five string resources, is shared by both view variants below:
        // a sign-up label, first and last name inputs, a home location label and a check-in
        // barcode input with an image.
        RegistrationViewModel viewModel = new RegistrationViewModel(new LabelViewModel(activity.getString(R.string.sign_up)),
                new InputFieldViewModel(activity.getString(R.string.first_name)), new InputFieldViewModel(activity.getString(R.string.last_name)),
                new LabelViewModel(activity.getString(R.string.home_location)), new InputFieldWithImageViewModel(activity.getString(R.string.check_in_barcode)));
        // A missing EXTRA_MIGRATE_TO_ABC reads as false and selects EnterXidView; true selects
        // MigrateToAbcView. The two factories take the same providers in different orders: view
        // model first in one, plugin first in the other. Keep each call's own order when editing.
        // Only the view is set here.
        activity.view = activity.getIntent().getBooleanExtra(RegistrationActivity.EXTRA_MIGRATE_TO_ABC, false)
                ? MigrateToAbcView_Factory.create(() -> viewModel, PreformatInputPlugin::new, () -> new SignUpErrorViewPlugin(activity), () -> new Toaster(activity)).get()
                : EnterXidView_Factory.create(PreformatInputPlugin::new, () -> viewModel, () -> new SignUpErrorViewPlugin(activity), () -> new Toaster(activity)).get();
    }

    private void injectNotificationPreviewActivity(NotificationPreviewActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        // The stored profile is read once, at injection. The provider below returns that same
        // snapshot, or a new empty UserProfile on every call when nothing was stored.
        UserProfile storedProfile = app.userProfilePreference().get();
        // The module supplies the view context and loader manager through method references, so
        // these are only requested when the use case factory calls the providers.
        ActivityModule activityModule = new ActivityModule(activity);
        activity.notificationsDAO = new NotificationsDAO(activity);
        // The inner use case factory's get() runs each time the view factory asks for a use case.
        // Inside it, a new DashboardFeatureLoader is built per call from the credentials, profile
        // and features preferences.
        activity.view = NotificationPreviewView_Factory.create(() -> DashboardUseCase_Factory.create(activityModule::provideViewContext,
                activityModule::provideLoaderManager, app::tasksObservable, app::statsTracker, app::authorizationUseCase,
                app::eventBusManager, () -> new DashboardFeatureLoader(activity, app.userCredentialsPreference(), app.userProfilePreference(),
                        app.featuresPreference()), app::companyStorageDAO, () -> storedProfile == null ? new UserProfile() : storedProfile).get(),
                app.networkInfoProvider()).get();
    }

    /**
     * Fragments are filled the same way, from their injectMVPComponents.
     */
    public static void inject(AdvancedWorkoutsListFragment fragment) {
        ApplicationComponent app = TortevoApplication.getComponent();
        // getContext() and getActivity() on an Android Fragment return null while it is detached.
        // This method must therefore run on an attached fragment whose activity is an
        // AdvancedWorkoutsTabbedActivity, or the cast below fails.
        android.content.Context context = fragment.getContext();
        UserCredentials credentials = app.userCredentials();
        // With no stored credentials, the metrics are built with a null measurement unit instead
        // of failing.
        UserProfileMetrics metrics = new UserProfileMetrics(credentials == null ? null : credentials.getMeasurementUnit());
        // Both presenters are passed as lambdas because they do not exist yet. injectMembers below
        // assigns them, and the adapter only resolves them when it later calls these providers.
        AdvancedWorkoutsListAdapter adapter = new AdvancedWorkoutsListAdapter(context, fragment::getPresenter, () -> fragment.exerciseSelectionPresenter);
        ExerciseSelectionListView selectionView = new ExerciseSelectionListView(
                new SelectedExercisesListAdapter(context, () -> fragment.exerciseSelectionPresenter));
        android.content.Intent intent = fragment.getActivity().getIntent();
        // The host's presenter must already exist. Its selected exercises are read on the next
        // line, and its setOnExercisesAdded is called at the end.
        AdvancedWorkoutsTabPresenter tab = ((AdvancedWorkoutsTabbedActivity) fragment.getActivity()).getPresenter();
        // The single object returned here goes to the list presenter, to the selection presenter
        // and to setSelectedExercises in the callback below, so all three work on the same list
        // reference.
        List<AdvancedWorkoutsExercise> workoutExercises = tab.getSelectedExercises();
        // The providers supply the list view and its presenter, then the exercise selection
        // presenter and view. The flow comes from the host Intent's EXTRA_FLOW and falls back to
        // FLOW_EMPTY when the extra is absent.
        AdvancedWorkoutsListFragment_MembersInjector.create(() -> new AdvancedWorkoutsListView(adapter),
                () -> new AdvancedWorkoutsListPresenter(adapter, app.advancedWorkoutsApi(),
                        new ExerciseListUIAttributesConverter(context, metrics, new AttributesUseCase()), app.networkInfoProvider(), workoutExercises),
                () -> new ExerciseSelectionListPresenter(new SelectedExercisesConvertAdapter(selectionView, context),
                        intent.getIntExtra(AdvancedWorkoutsTabbedActivity.Companion.getEXTRA_FLOW(), AdvancedWorkoutsTabbedActivity.Companion.getFLOW_EMPTY()),
                        workoutExercises),
                () -> selectionView)
                .injectMembers(fragment);
        // Registered after injectMembers because the callback calls fragment.getPresenter() and
        // reads exerciseSelectionPresenter, both set only by that call. When the tab presenter
        // fires it, the list shows the workout exercises again and the selection presenter is
        // given the shared list once more.
        tab.setOnExercisesAdded(() -> {
            fragment.getPresenter().showWorkoutExercises();
            fragment.exerciseSelectionPresenter.setSelectedExercises(workoutExercises);
        });
    }

    /**
     * The advanced workouts screens; the exercises they work on come with the Intent (EXTRA_EXERCISES). No screen
     * has a force-update controller.
     */
    private void injectAdvancedWorkoutsActivity(FragmentActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        ActivityModule module = new ActivityModule(activity);
        // These four providers fill the base members shared by every screen in this helper. Each
        // members injector below takes them first, in this order, before its screen-specific
        // providers.
        Provider<AnalyticsTracker> analytics = app::analyticsTracker;
        Provider<ControllersManager> controllers = module::provideControllerManager;
        Provider<IController> forceUpdate = () -> null;
        // The module factory produces the unauthorized controller from a provider that builds it
        // with the app's event bus manager.
        Provider<IController> unAuthorized = ActivityModule_ProvideUnAuthorizedControllerInterfaceFactory.create(module,
                () -> module.unAuthorizedController(app.eventBusManager()));
        ArrayList<AdvancedWorkoutsExercise> extra = activity.getIntent().getParcelableArrayListExtra(AdvancedWorkoutsTabbedActivity.Companion.getEXTRA_EXERCISES());
        // getParcelableArrayListExtra returns null when EXTRA_EXERCISES is absent, so that case
        // becomes an empty list. For example, a tabbed screen opened with only a flow starts with
        // zero exercises rather than a null list, and the track, finish and edit screens likewise
        // see an empty list.
        ArrayList<AdvancedWorkoutsExercise> exercises = extra == null ? new ArrayList<>() : extra;
        if (activity instanceof AdvancedWorkoutsTabbedActivity) {
            AdvancedWorkoutsTabbedActivity tabbed = (AdvancedWorkoutsTabbedActivity) activity;
            // The tab pages come from a pager adapter over the activity's support fragment manager
            // and use the light tab colours.
            TabbedViewModel pages = TabbedViewModel.builder().pages(new AdvancedWorkoutsTabPagerAdapter(activity.getSupportFragmentManager()))
                    .tabColors(TabColorViewModel.lightColorViewModel(activity)).build();
            // A missing EXTRA_FLOW falls back to FLOW_EMPTY, the same default the list fragment's
            // static inject uses when it reads the flow.
            int flow = activity.getIntent().getIntExtra(AdvancedWorkoutsTabbedActivity.Companion.getEXTRA_FLOW(), AdvancedWorkoutsTabbedActivity.Companion.getFLOW_EMPTY());
            // The activity fills both of the presenter's first two parameters, followed by the
            // flow and the exercises from the Intent.
            AdvancedWorkoutsTabbedActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized, () -> new AdvancedWorkoutsTabView(pages),
                    () -> new AdvancedWorkoutsTabPresenter(tabbed, tabbed, flow, exercises)).injectMembers(tabbed);
        } else if (activity instanceof AdvancedWorkoutsTrackActivity) {
            // On the track screen one pages adapter is built over the whole exercises list,
            // together with a separate indicator adapter for the view.
            TabbedViewModel pages = TabbedViewModel.builder().pages(new AdvancedWorkoutsTrackAdapter(exercises))
                    .tabColors(TabColorViewModel.lightColorViewModel(activity)).build();
            AdvancedWorkoutsTrackActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized,
                    () -> new AdvancedWorkoutsTrackView(pages, new AdvancedWorkoutsTrackIndicatorAdapter()), AdvancedWorkoutsTrackPresenter::new)
                    .injectMembers((AdvancedWorkoutsTrackActivity) activity);
        } else if (activity instanceof AdvancedWorkoutsFinishActivity) {
            // The finish presenter receives the exercises, the workouts API, the network info
            // provider and a new error view. The third provider returns a new
            // AdvancedWorkoutsExerciseToDatabaseConverter per call.
            AdvancedWorkoutsFinishActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized, () -> new AdvancedWorkoutsFinishView(new Toaster(activity)),
                    () -> new AdvancedWorkoutsFinishPresenter(activity, exercises, app.advancedWorkoutsApi(), app.networkInfoProvider(),
                            new NetworkingErrorView(activity)), AdvancedWorkoutsExerciseToDatabaseConverter::new)
                    .injectMembers((AdvancedWorkoutsFinishActivity) activity);
        } else if (activity instanceof AdvancedWorkoutsEditActivity) {
            // The edit list adapter and the edit presenter receive the same exercises list object.
            AdvancedWorkoutsEditActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized,
                    () -> new AdvancedWorkoutsEditView(new AdvancedWorkoutsEditListAdapter(exercises)),
                    () -> new AdvancedWorkoutsEditPresenter(activity, exercises)).injectMembers((AdvancedWorkoutsEditActivity) activity);
        } else if (activity instanceof XCaptureConfirmActivity) {
            // All three screen parts come from no-argument constructor references, so nothing from
            // the Intent is passed to them here.
            XCaptureConfirmActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized, XCaptureConfirmView::new,
                    XCaptureConfirmPresenter::new, PackageManagerExtension::new).injectMembers((XCaptureConfirmActivity) activity);
        } else if (activity instanceof AdvancedWorkoutsWelcomeLinkActivity) {
            AdvancedWorkoutsWelcomeLinkActivity link = (AdvancedWorkoutsWelcomeLinkActivity) activity;
            // The anonymous TypeReference subclass keeps the generic LinkingStatus type available
            // at runtime for the Jackson ObjectMapper. The preference is stored under
            // PREF_LINKING_STATUS in the app preferences returned by PreferenceUtils.
            IPreference<LinkingStatus> linkingStatus = new Preference<>(PreferenceUtils.getAppPreferences(activity), PREF_LINKING_STATUS,
                    new ObjectMapperAdapter<>(app.objectMapper(), new TypeReference<LinkingStatus>() {}), null);
            // The presenter factory gets the activity, the start navigation built through the
            // module, the analytics provider, a new EGymUserInfo per call and the one linking
            // status preference created above.
            AdvancedWorkoutsWelcomeLinkActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized, AdvancedWorkoutsWelcomeLinkView::new,
                    AdvancedWorkoutsWelcomeLinkPresenter_Factory.create(() -> link,
                            ActivityModule_ProvideEGymStartNavigationFactory.create(module, EGymLinkingRegistrationStartNavigation::new),
                            analytics, EGymUserInfo::new, () -> linkingStatus)).injectMembers(link);
        } else if (activity instanceof AdvancedWorkoutsExerciseDetailsActivity) {
            // Only the four base members are injected for this activity; no view or presenter is
            // set here.
            AdvancedWorkoutsExerciseDetailsActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized)
                    .injectMembers((AdvancedWorkoutsExerciseDetailsActivity) activity);
        }
    }

    /**
     * The exercise details, opened with an exercise and the code of its workout.
     */
    public static void inject(AdvancedWorkoutsExerciseDetailsFragment fragment) {
        // The exercise and the workout code are both read from the host activity's Intent, so the
        // fragment must be attached when this runs.
        ApplicationComponent app = TortevoApplication.getComponent();
        Intent intent = fragment.getActivity().getIntent();
        // The exercise is read under AdvancedHrmDetailsActivity's EXTRA_EXERCISE key and the
        // workout code under EXTRA_WORKOUT_CODE. These are the keys the history list fragment's
        // edit Intent writes, so that writer and this reader must use the same keys. The presenter
        // provider also builds a new error view on the host activity per call.
        AdvancedWorkoutsExerciseDetailsFragment_MembersInjector.create(
                AdvancedWorkoutsExerciseDetailsView_Factory.create(app::userCredentials, AdvancedWorkoutsExerciseTemplateView::new, () -> new Toaster(fragment.getContext())),
                () -> new AdvancedWorkoutsExerciseDetailsPresenter(fragment.getActivity(), intent.getParcelableExtra(AdvancedHrmDetailsActivity.Companion.getEXTRA_EXERCISE()),
                        intent.getStringExtra(AdvancedWorkoutsExerciseDetailsActivity.EXTRA_WORKOUT_CODE), app.advancedWorkoutsApi(),
                        app.networkInfoProvider(), new NetworkingErrorView(fragment.getActivity()))).injectMembers(fragment);
    }

    private void injectTrainingPlansDetailsActivity(TrainingPlansDetailsActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        // Unlike the other ActivityBase2 helpers, the controllers manager here comes from
        // ControllersManager's no-argument constructor; the module is used only for the
        // unauthorized controller. The view factory gets a new list adapter and toaster per call,
        // and the presenter uses its no-argument constructor.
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
        // The profile is read once. When nothing was stored, a single new empty UserProfile is
        // used, and both use case variants receive that same object.
        UserProfile userProfile = storedProfile == null ? new UserProfile() : storedProfile;
        // EXTRA_FIRST_LOGIN defaults to false when absent; only the chess dashboard use case takes
        // it.
        boolean firstLogin = activity.getIntent().getBooleanExtra(DashboardActivity.EXTRA_FIRST_LOGIN, false);
        ActivityModule activityModule = new ActivityModule(activity);
        // Each get() builds a new feature loader from the credentials, profile and features
        // preferences.
        Provider<DashboardFeatureLoader> loaderProvider = () -> new DashboardFeatureLoader(activity,
                app.userCredentialsPreference(), app.userProfilePreference(), app.featuresPreference());
        // This static config flag decides every chess-versus-classic choice below: which use case
        // is built, which toolbar is built and assigned, and which toolbar gets the presenter as
        // its listener.
        boolean chessDashboard = app.staticConfig().isChessDashboardEnabled();
        // Each branch calls get() immediately, so exactly one use case is built. The chess branch
        // adds the first-login flag and the interstitial-shown preference to the providers both
        // branches share.
        DashboardUseCase useCase = chessDashboard
                ? Dashboard2UseCase_Factory.create(activityModule::provideViewContext, activityModule::provideLoaderManager,
                        app::tasksObservable, app::statsTracker, app::authorizationUseCase, app::eventBusManager, loaderProvider,
                        () -> firstLogin, app::dashboard2InterstitialShownPreference, app::companyStorageDAO, () -> userProfile).get()
                : DashboardUseCase_Factory.create(activityModule::provideViewContext, activityModule::provideLoaderManager,
                        app::tasksObservable, app::statsTracker, app::authorizationUseCase, app::eventBusManager, loaderProvider,
                        app::companyStorageDAO, () -> userProfile).get();
        // Exactly one toolbar is non-null. With the flag true, toolbarView is built and
        // classicToolbarView stays null; with it false, it is the other way round.
        Dashboard2ToolbarView toolbarView = chessDashboard ? Dashboard2ToolbarView_Factory.create(() -> useCase, app.networkInfoProvider()).get() : null;
        DashboardToolbarView classicToolbarView = chessDashboard ? null : DashboardToolbarView_Factory.create(() -> useCase, app.networkInfoProvider()).get();

        // These fields are set before the content module is built, because the module receives
        // activity.dashboardView and the presenter below uses it as well.
        activity.eventBusManager = app.eventBusManager();
        activity.staticConfig = app.staticConfig();
        activity.dashboardView = DashboardView_Factory.create(() -> R.layout.activity_dashboard, () -> new Toaster(activity)).get();
        activity.toolbarView = chessDashboard ? toolbarView : classicToolbarView;

        android.content.res.Resources res = activity.getResources();
        // The measure arguments come from four dimension resources, in pixels, plus an integer
        // percentage for the item height. The click lambda reads activity.presenter only when a
        // tile is clicked, so it can be created before the presenter is assigned further down.
        Dashboard2ContentModule module = new Dashboard2ContentModule(Dashboard2ContentModule.MeasureArguments.create(
                res.getDimensionPixelSize(R.dimen.dashboard_side_padding), res.getDimensionPixelSize(R.dimen.dashboard_top_padding),
                res.getDimensionPixelSize(R.dimen.dashboard_bottom_padding), res.getDimensionPixelSize(R.dimen.dashboard_item_space),
                res.getInteger(R.integer.dashboard_item_height_percentage)),
                tile -> activity.presenter.onTileClicked(tile), activity.dashboardView);
        // Both item binders take the module's tile actions listener; the adapter also takes the
        // module's item height provider.
        Dashboard2ContentAdapter adapter = module.provideAdapter(new Dashboard2ItemViewBinder(module.dashboard2TileActionsListener()),
                new StatsDashboard2ItemViewBinder(module.dashboard2TileActionsListener()), module.provideItemHeightProvider());
        activity.contentView = module.provideDashboardContentView(activity, adapter, module.provideItemDecoration(), module.listScrollAnalyticsHelper());
        // The presenter receives both toolbar references, one of them null as chosen above, and a
        // data adapter wrapping the content adapter.
        activity.presenter = new DashboardPresenter(activity, useCase, activity.dashboardView, toolbarView, classicToolbarView, module.dataAdapter(adapter));
        // The listener is attached only after the presenter exists, and only to the toolbar that
        // was built; the other reference is null.
        if (chessDashboard) {
            toolbarView.setActionsListener(activity.presenter);
        } else {
            classicToolbarView.setActionsListener(activity.presenter);
        }
    }

    /**
     * Request code with which the tabbed history screen starts the filters screen through its
     * ActivityResultUseCase.
     */
    static final int REQUEST_HISTORY_FILTERS = 301;
    /**
     * Request code for opening exercise details from the history list. Both codes are used with
     * the same tabbed history activity, so the two values must stay distinct.
     */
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
        // The tab view and presenter share the pages adapter and the filter chips adapter. The
        // chips adapter reaches the presenter through tabbed::getPresenter, because injectMembers
        // only creates it afterwards.
        if (activity instanceof AdvancedWorkoutsHistoryTabbedActivity) {
            AdvancedWorkoutsHistoryTabbedActivity tabbed = (AdvancedWorkoutsHistoryTabbedActivity) activity;
            AdvancedWorkoutsHistoryPagerAdapter pages = new AdvancedWorkoutsHistoryPagerAdapter(activity, activity.getSupportFragmentManager());
            FilterWorkoutsHistoryAdapter chips = new FilterWorkoutsHistoryAdapter(activity, tabbed::getPresenter);
            // The filters use case starts AdvancedWorkoutsHistoryFiltersActivity with the given
            // arguments under request code 301. It reads the result's EXTRA_FILTERS back as
            // AdvancedWorkoutsHistoryFilters.
            ActivityResultUseCase<FilterArguments, AdvancedWorkoutsHistoryFilters> filters = new ActivityResultUseCase<>(activity, REQUEST_HISTORY_FILTERS,
                    arguments -> AdvancedWorkoutsHistoryFiltersActivity.Companion.createIntent(activity, arguments),
                    data -> (AdvancedWorkoutsHistoryFilters) data.getSerializableExtra(AdvancedWorkoutsHistoryFiltersActivity.EXTRA_FILTERS));
            AdvancedWorkoutsHistoryTabbedActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized,
                    () -> new AdvancedWorkoutsHistoryTabView(pages, chips), () -> new AdvancedWorkoutsHistoryTabPresenter(pages, chips, filters))
                    .injectMembers(tabbed);
            // Returns because this members injector already set the four base members. Falling
            // through would inject them a second time.
            return;
        }
        if (activity instanceof AddMissingWorkoutActivity) {
            // The time-format provider returns a lambda that calls DateFormat.is24HourFormat each
            // time it is asked, so the setting is read when needed rather than fixed at injection.
            AddMissingWorkoutActivity_MembersInjector.create(analytics, controllers, forceUpdate, unAuthorized,
                    AddMissingWorkoutView_Factory.create(AddMissingWorkoutListAdapter::new, () -> new Toaster(activity), () -> () -> DateFormat.is24HourFormat(activity)),
                    AddMissingWorkoutPresenter::new).injectMembers((AddMissingWorkoutActivity) activity);
            // Returns for the same reason as the tabbed branch: the base members are already set.
            return;
        }
        // The two remaining screens are not injected through a members injector here, so their
        // base members are set one by one, each provider called once.
        ActivityBase2_MembersInjector.injectAnalytics(activity, analytics.get());
        ActivityBase2_MembersInjector.injectControllersManager(activity, controllers.get());
        ActivityBase2_MembersInjector.injectForceUpdateController(activity, forceUpdate.get());
        ActivityBase2_MembersInjector.injectUnAuthorizedController(activity, unAuthorized.get());
        if (activity instanceof AdvancedWorkoutsHistoryFiltersActivity) {
            AdvancedWorkoutsHistoryFiltersActivity filters = (AdvancedWorkoutsHistoryFiltersActivity) activity;
            // EXTRA_FILTERS carries FilterArguments into this screen, while the tabbed screen
            // reads the same key from the result as AdvancedWorkoutsHistoryFilters. The key
            // therefore holds a different type in each direction.
            FilterArguments arguments = (FilterArguments) activity.getIntent().getSerializableExtra(AdvancedWorkoutsHistoryFiltersActivity.EXTRA_FILTERS);
            // The adapter reaches the presenter through filters::getPresenter, since the presenter
            // is injected two statements below.
            AdvancedWorkoutsHistoryChooseFiltersAdapter adapter = new AdvancedWorkoutsHistoryChooseFiltersAdapter(activity, filters::getPresenter);
            MVPActivityBase2_MembersInjector.injectViewMVP(filters, new AdvancedWorkoutsHistoryFiltersView(adapter));
            // The presenter receives the arguments, a use case over the workouts API, the task
            // runner and this activity, the shared adapter, and the activity itself.
            MVPActivityBase2_MembersInjector.injectPresenter(filters, new AdvancedWorkoutsHistoryFiltersPresenter(arguments,
                    new AdvancedWorkoutsHistoryFiltersUseCase(app.advancedWorkoutsApi(), app.rxTaskRunner(), activity), adapter, filters));
        } else if (activity instanceof AdvancedHrmDetailsActivity) {
            // One view instance is injected as the screen's view and also returned by the adapter
            // factory's provider. The adapter built for the presenter therefore works with that
            // same view.
            AdvancedHrmDetailsView view = new AdvancedHrmDetailsView();
            AdvancedWorkoutsExercise exercise = activity.getIntent().getParcelableExtra(AdvancedHrmDetailsActivity.Companion.getEXTRA_EXERCISE());
            MVPActivityBase2_MembersInjector.injectViewMVP((AdvancedHrmDetailsActivity) activity, view);
            MVPActivityBase2_MembersInjector.injectPresenter((AdvancedHrmDetailsActivity) activity,
                    AdvancedHrmDetailsPresenter_Factory.create(AdvancedHrmDetailsAdapter_Factory.create(() -> view), () -> exercise).get());
        }
    }

    /**
     * The workouts page of the workout history, which shares its screen's filters and tells it of changes.
     */
    public static void inject(AdvancedWorkoutsHistoryListFragment list) {
        ApplicationComponent app = TortevoApplication.getComponent();
        // The host must be an AdvancedWorkoutsHistoryTabbedActivity whose presenter and view are
        // already injected, since both are used below.
        AdvancedWorkoutsHistoryTabbedActivity host = (AdvancedWorkoutsHistoryTabbedActivity) list.getActivity();
        // One use case is shared by the presenter, the exercise converter and the edit Intent,
        // which asks it for an exercise's workout code.
        AdvancedWorkoutsHistoryListUseCase useCase = new AdvancedWorkoutsHistoryListUseCase(app.advancedWorkoutsApi(), app.workoutsHistoryCache(),
                app.networkInfoProvider());
        // The adapter reaches the presenter through list::getPresenter, because the presenter is
        // only set by injectMembers below.
        AdvancedWorkoutsHistoryListAdapter adapter = new AdvancedWorkoutsHistoryListAdapter(host, list::getPresenter);
        AdvancedWorkoutsHistoryListView view = new AdvancedWorkoutsHistoryListView(adapter);
        // Uses request code 302 on the host. The Intent carries the exercise and the workout code
        // the use case finds for that exercise's code. Any result maps to true, whatever its data.
        ActivityResultUseCase<AdvancedWorkoutsExercise, Boolean> edit = new ActivityResultUseCase<>(host, REQUEST_EDIT_HISTORY_EXERCISE,
                exercise -> new Intent(host, AdvancedWorkoutsExerciseDetailsActivity.class)
                        .putExtra(AdvancedHrmDetailsActivity.Companion.getEXTRA_EXERCISE(), exercise)
                        .putExtra(AdvancedWorkoutsExerciseDetailsActivity.EXTRA_WORKOUT_CODE, useCase.findWorkoutCode(exercise.getCode())), data -> true);
        // The filters use case and the tab presenter are taken from the host each time their
        // providers are called, which ties this page to the tabbed screen's own filters.
        AdvancedWorkoutsHistoryListFragment_MembersInjector.create(() -> view, AdvancedWorkoutsHistoryListPresenter_Factory.create(app::analyticsTracker,
                () -> useCase, () -> adapter, () -> view, () -> new NetworkingErrorView(host), () -> host.getPresenter().getFiltersUseCase(),
                () -> edit, () -> new AdvancedWorkoutsExerciseFromDatabaseConverter(useCase), host::getPresenter, () -> host))
                .injectMembers(list);
        // Runs after injection because it needs both the list presenter just injected and the view
        // from the host's own injection.
        list.getPresenter().setHistoryTabsView(host.getViewMVP());
    }

    /**
     * A statistics page of the workout history.
     */
    public static void inject(AdvancedWorkoutsHistoryStatsFragment stats) {
        ApplicationComponent app = TortevoApplication.getComponent();
        AdvancedWorkoutsHistoryTabbedActivity host = (AdvancedWorkoutsHistoryTabbedActivity) stats.getActivity();
        AdvancedWorkoutsHistoryStatsView view = new AdvancedWorkoutsHistoryStatsView();
        // A single view instance is injected into the fragment and also given to the presenter.
        // The presenter also receives the fragment's stats type, a new stats use case, a
        // localisation use case and an error view on the host.
        AdvancedWorkoutsHistoryStatsFragment_MembersInjector.create(() -> view, () -> new AdvancedWorkoutsHistoryStatsPresenter(host,
                new AdvancedWorkoutsHistoryStatsUseCase(app.advancedWorkoutsApi(), app.networkInfoProvider()), view, stats.getStatsType(),
                new LocalisationUseCase(), new NetworkingErrorView(host))).injectMembers(stats);
    }

    private void injectClassesFilterActivity(ClassesFilterActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        // A missing EXTRA_START_TIME or EXTRA_END_TIME becomes 0.
        ClassesFilterModule module = new ClassesFilterModule(activity, activity.getIntent().getLongExtra(ClassesFilterActivity.EXTRA_START_TIME, 0),
                activity.getIntent().getLongExtra(ClassesFilterActivity.EXTRA_END_TIME, 0));
        // Uses the same TypeReference pattern as the linking status preference, stored under
        // PREF_CLASSES_FILTER_SETTINGS.
        IPreference<FilterSettings> settingsPreference = new Preference<>(PreferenceUtils.getAppPreferences(activity), PREF_CLASSES_FILTER_SETTINGS,
                new ObjectMapperAdapter<>(app.objectMapper(), new TypeReference<FilterSettings>() {}), null);
        // This one list adapter is wrapped for the recycler by the module, handed to the presenter
        // through provideListAdapter, and finally given the presenter as its listener.
        ClassesFilterListVMAdapter listAdapter = new ClassesFilterListVMAdapter();
        activity.view = new ClassesFilterView(module.provideRecyclerAdapter(listAdapter));
        // Built after activity.view is set, because the module's provideView receives that field.
        ClassFilterVMAdapter vmAdapter = new ClassFilterVMAdapter(module.provideView(activity.view));
        // The location and settings use cases are held only; nothing of the filter calls them yet.
        activity.presenter = ClassesFilterPresenter_Factory.create(module::provideArguments, module::provideNavigation,
                () -> module.provideListAdapter(listAdapter), () -> module.provideAdapter(vmAdapter),
                () -> module.provideUseCase(new FindAClass2ListUseCase()), () -> null, () -> settingsPreference, PermissionUseCase::new,
                () -> null, () -> null, app::analyticsTracker, ClassesFilterModule_ProvideErrorViewFactory.create(module, () -> new NetworkingErrorView(activity))).get();
        // Only possible once the presenter exists; until then, list actions would have no
        // listener.
        listAdapter.setActionsListener(activity.presenter);
    }

    private void injectChallengeLeaderboardActivity(ChallengeLeaderboardActivity activity) {
        ParticipantsListAdapter adapter = new ParticipantsListAdapter();
        activity.view = new ChallengeLeaderboardView(adapter, new LinearLayoutManager(activity));
        // The same adapter instance is given to the view and to the presenter, so the presenter
        // fills the list the view shows.
        activity.presenter = new ChallengeLeaderboardPresenter(activity.view, adapter);
    }

    private void injectDealsActivity(DealsActivity activity) {
        // The lambda runs for each item the adapter creates and reads
        // activity.claimedDealsPresenter at that moment. It relies on the presenter assigned below
        // being in place before any item is built.
        MVPAdapter2<Deal, ClaimedDealItemView> adapter = new MVPAdapter2<>(() -> {
            ClaimedDealItemView itemView = new ClaimedDealItemView();
            itemView.setActionsListener(activity.claimedDealsPresenter);
            return itemView;
        });
        // The list view factory gets the activity, the adapter, a new RedeemDealItemView per
        // request, and a toaster.
        ClaimedDealsListView listView = ClaimedDealsListView_Factory.create(() -> activity, () -> adapter, RedeemDealItemView::new, () -> new Toaster(activity)).get();
        // The activity fills two of the presenter's parameters, alongside the list view and the
        // adapter.
        activity.claimedDealsPresenter = new ClaimedDealsListPresenter(activity, listView, adapter, activity);
        // Set only after the presenter exists.
        listView.setActionsListener(activity.claimedDealsPresenter);
        activity.tabbedPresenter = new BaseTabbedPresenter();
        // The tab view holds a single page, the claimed deals list, titled with R.string.saved.
        activity.tabView = new DealsTabView(TabbedViewModel.builder().tabColors(TabColorViewModel.lightColorViewModel(activity))
                .pages(new PagerAdapter() {
                    @Override
                    public int getCount() {
                        // One page only, so position is always 0 in the methods below.
                        return 1;
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return activity.getString(R.string.saved);
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        // Each time the pager instantiates the page, the list view's components
                        // are set up inside the container. Its root view is returned as the page's
                        // key object.
                        listView.initViewComponents(activity, container, true);
                        return listView.getRootView();
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        // The object is the root view returned by instantiateItem, so removing it
                        // detaches the page from the pager.
                        container.removeView((View) object);
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        // The page's key is the view itself, so an identity comparison is enough.
                        return view == object;
                    }
                }).build());
    }

    private void injectDealDetailsActivity(DealDetailsActivity activity) {
        Deal deal;
        try {
            // The deal is parsed from the JSON string in EXTRA_DEAL with the app ObjectMapper.
            deal = TortevoApplication.getComponent().objectMapper().readValue(activity.getIntent().getStringExtra(DealDetailsActivity.EXTRA_DEAL), Deal.class);
        } catch (IOException e) {
            // A parse failure is rethrown unchecked as IllegalArgumentException, so a malformed
            // extra stops injection instead of leaving the presenter without a deal.
            throw new IllegalArgumentException(e);
        }
        activity.view = DealDetailsView_Factory.create(RedeemDealItemView::new, () -> new Toaster(activity)).get();
        // The view is assigned first so the presenter receives it together with the parsed deal.
        activity.presenter = new DealDetailsPresenter(activity, activity.view, deal);
    }

    private void injectCountriesListActivity(CountriesListActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        CountriesListAdapter adapter = new CountriesListAdapter();
        activity.view = new CountriesListView(adapter);
        // The adapter feeds both the view and the presenter. The presenter gets a countries use
        // case built with the network info provider, the analytics tracker, and the activity.
        activity.presenter = new CountriesListPresenter(new CountriesUseCase(app.networkInfoProvider()), app.analyticsTracker(), activity, adapter);
        // The presenter is made the adapter's listener last, once it exists.
        adapter.setListener(activity.presenter);
    }

    private void injectContactsListActivity(ContactsListActivity activity) {
        // The adapter is stored on the activity first, because the view factory's providers read
        // activity.adapter. It fills two of the view's parameters.
        activity.adapter = new ContactsAdapter();
        activity.view = ContactsListView_Factory.create(() -> activity.adapter, () -> activity.adapter, () -> new LinearLayoutManager(activity),
                () -> new Toaster(activity)).get();
        // Built after the view so the presenter receives the instance just assigned, along with
        // the same adapter.
        activity.presenter = new ContactsListPresenter(activity.view, activity.adapter, activity);
    }
}
