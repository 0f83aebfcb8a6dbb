/*
 * Supplies the dashboard's data loading and its account actions by building on
 * LoadDataObservableUseCase and handing it a DynamicFeaturesTask at construction. The loader for
 * DashboardData comes from an injected provider each time the loader manager asks for one.
 * Sign-out flushes statistics, clears authentication and broadcasts an UnAuthorizedEvent, in that
 * order. The logo methods let callers prefer the home club's logo URL and fall back to the branded
 * default drawable when that URL is null.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.usecases.observable.LoadDataObservableUseCase;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Provider;

public class DashboardUseCase extends LoadDataObservableUseCase<DashboardData>
		implements IDashboardUseCase<DashboardData> {

	protected final Context								context;
	final TortevoStatsTracker tortevoStatsTracker;
	final IAuthorizationUseCase authorizationUseCase;
	final EventBusManager eventBusManager;

	/**
	 * Kept as a Provider rather than a single loader so that each onCreateLoader call resolves its
	 * own instance through it.
	 */
	final Provider<DashboardFeatureLoader> featureLoaderProvider;

	private CompanyStorageDAO companyStorageDAO;
	private UserProfile userProfile;

	public DashboardUseCase(Context context,
							LoaderManager loaderManager,
							TasksObservable tasksExecutor,
							TortevoStatsTracker tortevoStatsTracker,
							IAuthorizationUseCase authorizationUseCase,
							EventBusManager eventBusManager,
							Provider<DashboardFeatureLoader> featureLoaderProvider,
							CompanyStorageDAO companyStorageDAO,
							UserProfile userProfile) {
		// The class simple name is handed to the superclass along with the task and a null final
		// argument, before any field here is assigned.
		super(loaderManager, tasksExecutor, DashboardUseCase.class.getSimpleName(), new DynamicFeaturesTask(), null);
		this.context = context;
		this.tortevoStatsTracker = tortevoStatsTracker;
		this.authorizationUseCase = authorizationUseCase;
		this.eventBusManager = eventBusManager;
		this.featureLoaderProvider = featureLoaderProvider;
		this.companyStorageDAO = companyStorageDAO;
		this.userProfile = userProfile;
	}

	@Override
	public void signOut() {
		// Stats go out first, then the user is marked not authenticated, and only then is the
		// event posted, so anything reacting to UnAuthorizedEvent already sees the cleared
		// authentication state.
		tortevoStatsTracker.sendStatsNowAndInvalidateTick();
		authorizationUseCase.setNotAuthenticated();
		eventBusManager.postEvent(new UnAuthorizedEvent(true));
	}

	@Override
	public Loader<DashboardData> onCreateLoader(int id, Bundle args) {
		return featureLoaderProvider.get();
	}

	@Override
	public String getCustomDashboardLogoUrl() {
		String homeClubUuid = userProfile.getHomeClubUuuid();
		// The company lookup runs even when the uuid is empty, so CompanyStorageDAO must tolerate
		// that argument; the result is discarded in that case.
		Company company = companyStorageDAO.getCompanyByUuid(homeClubUuid);
		// Yields null when StringUtils.isEmpty reports the uuid empty or no stored company matches
		// it, for example a uuid with no saved company gives null, and callers then use
		// getDefaultDashboardLogo.
		return !StringUtils.isEmpty(homeClubUuid) && company != null
				? company.logoUrl() : null;
	}

	@Override
	public Drawable getDefaultDashboardLogo() {
		return BrandingDrawableFactory.getDashboardLogoDrawable(context);
	}
}
