package com.tortevo.mobile.inject.components;

import android.app.Activity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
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
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsWelcomeActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsWelcomeActivity_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.usecases.LoadRewardsTermsAndDescriptionUseCase;

import dagger.android.AndroidInjector;

/**
 * Builds each screen's objects and hands them to its Activity.
 */
public class ActivityInjector implements AndroidInjector<Activity> {

    @Override
    public void inject(Activity activity) {
        if (activity instanceof DashboardActivity) {
            injectDashboardActivity((DashboardActivity) activity);
        } else if (activity instanceof RewardsWelcomeActivity) {
            injectRewardsWelcomeActivity((RewardsWelcomeActivity) activity);
        } else if (activity instanceof BaseActivity) {
            injectBaseActivity((BaseActivity) activity);
        }
    }

    private void injectBaseActivity(BaseActivity activity) {
        BaseActivity_MembersInjector.create(StartDashboardDelegate::new, TortevoApplication.getComponent()::analyticsTracker).injectMembers(activity);
    }

    private void injectRewardsWelcomeActivity(RewardsWelcomeActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        RewardsWelcomeActivity_MembersInjector.create(StartDashboardDelegate::new, app::analyticsTracker,
                () -> new LoadRewardsTermsAndDescriptionUseCase(new RewardsApi(app.objectMapper(), app.okHttpClient()), activity, app.networkInfoProvider()),
                () -> new NetworkingErrorView(activity)).injectMembers(activity);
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
}
