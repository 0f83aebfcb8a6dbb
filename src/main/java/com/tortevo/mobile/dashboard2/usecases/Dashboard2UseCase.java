/*
 * Use case that adds the rule for the dashboard interstitial on top of DashboardUseCase, from a
 * first-login flag fixed at construction and a stored preference. shouldShowInterstitial reads the
 * preference on every call, and setDashboardShown writes true to it, which turns the answer to
 * false from then on.
 */
package com.tortevo.mobile.dashboard2.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Provider;

public class Dashboard2UseCase extends DashboardUseCase implements IDashboard2UseCase<DashboardData> {

    /**
     * Boxed from the primitive constructor argument, so never null.
     */
    private final Boolean firstLogin;

    /**
     * Stores whether the interstitial has been shown; read and written only through this use
     * case's two overrides.
     */
    private final IPreference<Boolean> dashboard2ShownPreference;

    public Dashboard2UseCase(Context context,
                             LoaderManager loaderManager,
                             TasksObservable tasksExecutor,
                             TortevoStatsTracker tortevoStatsTracker,
                             IAuthorizationUseCase authorizationUseCase,
                             EventBusManager eventBusManager,
                             Provider<DashboardFeatureLoader> featureLoaderProvider,
                             boolean firstLogin,
                             IPreference<Boolean> dashboard2InterstitialShownPreference,
                             CompanyStorageDAO companyStorageDAO,
                             UserProfile userProfile) {
        super(context, loaderManager, tasksExecutor, tortevoStatsTracker, authorizationUseCase, eventBusManager, featureLoaderProvider, companyStorageDAO, userProfile);
        this.firstLogin = firstLogin;
        dashboard2ShownPreference = dashboard2InterstitialShownPreference;
    }

    /**
     * True only when this is not the first login and the preference holds false. For example,
     * first login false and preference false gives true; after setDashboardShown the preference is
     * true and the result is false. If get() yields null, the result is false.
     */
    @Override
    public boolean shouldShowInterstitial() {
        Boolean isDashboard2Shown = dashboard2ShownPreference.get();
        return Boolean.FALSE.equals(firstLogin) && Boolean.FALSE.equals(isDashboard2Shown);
    }

    @Override
    public void setDashboardShown() {
        dashboard2ShownPreference.set(true);
    }
}
