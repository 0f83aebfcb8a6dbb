package com.tortevo.mobile.inject.components;

import android.app.Activity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserProfile;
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

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * Builds each screen's objects and hands them to its Activity.
 */
public class ActivityInjector implements AndroidInjector<Activity> {

    @Override
    public void inject(Activity activity) {
        if (activity instanceof DashboardActivity) {
            injectDashboardActivity((DashboardActivity) activity);
        } else if (activity instanceof NotificationPreviewActivity) {
            injectNotificationPreviewActivity((NotificationPreviewActivity) activity);
        }
    }

    private void injectNotificationPreviewActivity(NotificationPreviewActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        UserProfile storedProfile = app.userProfilePreference().get();
        ActivityModule activityModule = new ActivityModule(activity);
        activity.notificationsDAO = new NotificationsDAO(activity);
        activity.view = NotificationPreviewView_Factory.create(() -> DashboardUseCase_Factory.create(activityModule::provideViewContext,
                activityModule::provideLoaderManager, app::tasksObservable, app::statsTracker, app::authorizationUseCase,
                app::eventBusManager, () -> new DashboardFeatureLoader(activity, app.userCredentialsPreference(), app.userProfilePreference(),
                        app.featuresPreference()), app::companyStorageDAO, () -> storedProfile == null ? new UserProfile() : storedProfile).get(),
                app.networkInfoProvider()).get();
    }

    private void injectDashboardActivity(DashboardActivity activity) {
        ApplicationComponent app = TortevoApplication.getComponent();
        UserProfile storedProfile = app.userProfilePreference().get();
        UserProfile userProfile = storedProfile == null ? new UserProfile() : storedProfile;
        boolean firstLogin = activity.getIntent().getBooleanExtra(DashboardActivity.EXTRA_FIRST_LOGIN, false);
        ActivityModule activityModule = new ActivityModule(activity);
        Provider<DashboardFeatureLoader> loaderProvider = () -> new DashboardFeatureLoader(activity,
                app.userCredentialsPreference(), app.userProfilePreference(), app.featuresPreference());
        boolean chessDashboard = app.staticConfig().isChessDashboardEnabled();
        DashboardUseCase useCase = chessDashboard
                ? Dashboard2UseCase_Factory.create(activityModule::provideViewContext, activityModule::provideLoaderManager,
                        app::tasksObservable, app::statsTracker, app::authorizationUseCase, app::eventBusManager, loaderProvider,
                        () -> firstLogin, app::dashboard2InterstitialShownPreference, app::companyStorageDAO, () -> userProfile).get()
                : DashboardUseCase_Factory.create(activityModule::provideViewContext, activityModule::provideLoaderManager,
                        app::tasksObservable, app::statsTracker, app::authorizationUseCase, app::eventBusManager, loaderProvider,
                        app::companyStorageDAO, () -> userProfile).get();
        Dashboard2ToolbarView toolbarView = chessDashboard ? Dashboard2ToolbarView_Factory.create(() -> useCase, app.networkInfoProvider()).get() : null;
        DashboardToolbarView classicToolbarView = chessDashboard ? null : DashboardToolbarView_Factory.create(() -> useCase, app.networkInfoProvider()).get();

        activity.eventBusManager = app.eventBusManager();
        activity.staticConfig = app.staticConfig();
        activity.dashboardView = DashboardView_Factory.create(() -> R.layout.activity_dashboard, () -> new Toaster(activity)).get();
        activity.toolbarView = chessDashboard ? toolbarView : classicToolbarView;

        android.content.res.Resources res = activity.getResources();
        Dashboard2ContentModule module = new Dashboard2ContentModule(Dashboard2ContentModule.MeasureArguments.create(
                res.getDimensionPixelSize(R.dimen.dashboard_side_padding), res.getDimensionPixelSize(R.dimen.dashboard_top_padding),
                res.getDimensionPixelSize(R.dimen.dashboard_bottom_padding), res.getDimensionPixelSize(R.dimen.dashboard_item_space),
                res.getInteger(R.integer.dashboard_item_height_percentage)),
                tile -> activity.presenter.onTileClicked(tile), activity.dashboardView);
        Dashboard2ContentAdapter adapter = module.provideAdapter(new Dashboard2ItemViewBinder(module.dashboard2TileActionsListener()),
                new StatsDashboard2ItemViewBinder(module.dashboard2TileActionsListener()), module.provideItemHeightProvider());
        activity.contentView = module.provideDashboardContentView(activity, adapter, module.provideItemDecoration(), module.listScrollAnalyticsHelper());
        activity.presenter = new DashboardPresenter(activity, useCase, activity.dashboardView, toolbarView, classicToolbarView, module.dataAdapter(adapter));
        if (chessDashboard) {
            toolbarView.setActionsListener(activity.presenter);
        } else {
            classicToolbarView.setActionsListener(activity.presenter);
        }
    }
}
