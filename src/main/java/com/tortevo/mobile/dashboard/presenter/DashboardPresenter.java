/*
 * Drives the dashboard screen: loadData asks the use case for DashboardData, and displayData turns
 * it into a toolbar model and a list of tiles for the adapter. The presenter also receives the
 * view's retry and sign-out actions, the toolbar's side-menu, check-in and notification clicks,
 * and tile clicks. It turns clicks into activity launches through the context. Exactly one of the
 * two toolbar views is fed, chosen by whether toolbarView is null.
 */
package com.tortevo.mobile.dashboard.presenter;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.activity.CheckinActivity;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarViewModel;
import com.tortevo.mobile.dashboard.toolbar.view.IDashboardToolbarView;
import com.tortevo.mobile.dashboard.toolbar.view.IToolbarActions;
import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.dashboard.view.IDashboardActionListener;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel;
import com.tortevo.mobile.notificationcenter.ui.activity.NotificationCenterActivity;
import com.tortevo.mobile.dashboard2.toolbar.view.IDashboard2ToolbarActions;
import com.tortevo.mobile.dashboard2.toolbar.view.IDashboard2ToolbarView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Loads the dashboard and shows it: the action bar (Dashboard2's, or the classic toolbar when toolbarView is
 * null), the tiles, or the empty state when the club has no features.
 */
public class DashboardPresenter implements AuthorizationPresenter, IDashboardActionListener,
        IDashboard2ToolbarActions, IToolbarActions, IDashboardTileActionsListener {

    /**
     * Feature ids are compared against Feature.id(). They are compile-time constants, so
     * FeatureScreens can use them as switch case labels.
     */
    static final String FEATURE_CHECK_IN = "checkIn";
    static final String FEATURE_CHECK_IN_EXTENDED = "checkInExtended";
    static final String FEATURE_NOTIFICATION_CENTER = "notificationCenter";

    private final Context context;
    private final IDashboardUseCase<DashboardData> useCase;
    private final DashboardView view;
    private final IDashboard2ToolbarView toolbarView;
    private final IDashboardToolbarView classicToolbarView;
    private final IDataAdapter<List<FeatureWithStats>> dataAdapter;

    public DashboardPresenter(Context context, IDashboardUseCase<DashboardData> useCase, DashboardView view,
                              IDashboard2ToolbarView toolbarView, IDashboardToolbarView classicToolbarView,
                              IDataAdapter<List<FeatureWithStats>> dataAdapter) {
        this.context = context;
        this.useCase = useCase;
        this.view = view;
        this.toolbarView = toolbarView;
        this.classicToolbarView = classicToolbarView;
        this.dataAdapter = dataAdapter;
        // Registers itself with the view here, so retry and sign-out from the view reach this
        // presenter from construction on.
        view.setDashboardActionListener(this);
    }

    public void loadData() {
        // The refresh indicator starts before the request and is stopped in displayData; the error
        // path only logs.
        view.setRefreshStarted();
        useCase.execute(new UseCaseObserver<DashboardData>() {
            @Override
            public void onNext(DashboardData data) {
                displayData(data);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Dashboard not refreshed");
            }
        });
    }

    void displayData(DashboardData data) {
        view.setRefreshComplete();
        // A non-null toolbarView takes precedence, and classicToolbarView is read only when
        // toolbarView is null, so at least one of them must be given.
        if (toolbarView != null) {
            toolbarView.displayData(toolbarViewModel(data));
        } else {
            classicToolbarView.displayData(new DashboardToolbarViewModel(shouldDisplayCheckIn(data),
                    hasFeature(data, FEATURE_NOTIFICATION_CENTER), notificationsCountText(data)));
        }
        // A guest with no features still goes on to the data state with an empty tile list. Only a
        // signed-in member with no features gets the empty state and the support dialog, and the
        // adapter then keeps its previous tiles.
        if (data.features().isEmpty() && !data.isGuestUser()) {
            view.displayEmptyState();
            view.showEmptyFeaturesDialog(context.getString(R.string.support_email));
            return;
        }
        view.hideEmptyFeaturesDialog();
        view.displayDataState();
        // Tiles keep the order of data.features(). Each tile gets the stats stored under its id,
        // or null when the map has no entry, which makes it an icon tile.
        List<FeatureWithStats> tiles = new ArrayList<>();
        for (Feature feature : data.features()) {
            tiles.add(FeatureWithStats.create(feature, data.stats().get(feature.id())));
        }
        dataAdapter.setData(tiles);
    }

    private Dashboard2ToolbarViewModel toolbarViewModel(DashboardData data) {
        UserProfile profile = data.userProfile();
        String initials = null;
        // Initials need both names present and non-empty: for first name Ana and last name Lee
        // they are "AL", otherwise they stay null.
        if (profile != null && profile.getFirstName() != null && profile.getLastName() != null
                && !profile.getFirstName().isEmpty() && !profile.getLastName().isEmpty()) {
            initials = "" + profile.getFirstName().charAt(0) + profile.getLastName().charAt(0);
        }
        // A null profile also gives a null avatar URL. The background is a colour resource id, and
        // no avatar background drawable is set.
        return new Dashboard2ToolbarViewModel(profile == null ? null : profile.getAvatarUrl(), initials,
                data.isGuestUser(), shouldDisplayCheckIn(data), hasFeature(data, FEATURE_NOTIFICATION_CENTER),
                notificationsCountText(data), R.color.dashboard_action_bar_background, null);
    }

    private static boolean shouldDisplayCheckIn(DashboardData data) {
        return hasFeature(data, FEATURE_CHECK_IN) || hasFeature(data, FEATURE_CHECK_IN_EXTENDED);
    }

    private static String notificationsCountText(DashboardData data) {
        // For 3 unseen notifications the badge text is "3"; zero or a negative count gives an
        // empty string.
        int unseen = data.unseenNotificationsCount();
        return unseen > 0 ? String.valueOf(unseen) : "";
    }

    private static boolean hasFeature(DashboardData data, String featureId) {
        // Linear scan over the features. Calling equals on the constant id means a feature with a
        // null id never matches and never throws.
        for (Feature feature : data.features()) {
            if (featureId.equals(feature.id())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void retry() {
        loadData();
    }

    @Override
    public void onSignOutDismiss() {
    }

    @Override
    public void signOut() {
        useCase.signOut();
    }

    @Override
    public void onSideMenuToggleClick() {
        view.onToggleDrawer();
    }

    @Override
    public void onCheckInButtonClicked() {
        context.startActivity(new Intent(context, CheckinActivity.class));
    }

    @Override
    public void onNotificationsButtonClicked() {
        context.startActivity(new Intent(context, NotificationCenterActivity.class));
    }

    @Override
    public void onTileClicked(FeatureWithStats tile) {
        // FeatureScreens returns null for an unknown id, or for club info without stored
        // credentials; both cases end in the not-implemented message.
        Intent screen = FeatureScreens.intentFor(context, tile.feature());
        if (screen != null) {
            context.startActivity(screen);
            return;
        }
        view.showNotImplementedMessage();
    }
}
