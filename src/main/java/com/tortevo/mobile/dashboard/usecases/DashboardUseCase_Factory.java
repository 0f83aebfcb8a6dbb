/*
 * Builds DashboardUseCase instances from nine injected providers. The constructor and create only
 * store the providers. Nothing is resolved until get runs, and get hands everything to
 * provideInstance. provideInstance calls get on eight of the providers but passes
 * featureLoaderProvider through unresolved, so the use case can obtain loaders later on demand.
 * newDashboardUseCase takes already-resolved values for callers that hold the dependencies
 * directly.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardUseCase_Factory implements Factory<DashboardUseCase> {
    /**
     * Each field holds a provider, not a value, so the dependencies are looked up anew at every
     * get call; whether that yields fresh or shared objects depends on how each provider is bound.
     */
    private final Provider<Context> contextProvider;

    private final Provider<LoaderManager> loaderManagerProvider;

    private final Provider<TasksObservable> tasksExecutorProvider;

    private final Provider<TortevoStatsTracker> tortevoStatsTrackerProvider;

    private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

    private final Provider<EventBusManager> eventBusManagerProvider;

    private final Provider<DashboardFeatureLoader> featureLoaderProvider;

    private final Provider<CompanyStorageDAO> companyStorageDAOProvider;

    private final Provider<UserProfile> userProfileProvider;

    public DashboardUseCase_Factory(Provider<Context> contextProvider, Provider<LoaderManager> loaderManagerProvider, Provider<TasksObservable> tasksExecutorProvider, Provider<TortevoStatsTracker> tortevoStatsTrackerProvider, Provider<IAuthorizationUseCase> authorizationUseCaseProvider, Provider<EventBusManager> eventBusManagerProvider, Provider<DashboardFeatureLoader> featureLoaderProvider, Provider<CompanyStorageDAO> companyStorageDAOProvider, Provider<UserProfile> userProfileProvider) {
        this.contextProvider = contextProvider;
        this.loaderManagerProvider = loaderManagerProvider;
        this.tasksExecutorProvider = tasksExecutorProvider;
        this.tortevoStatsTrackerProvider = tortevoStatsTrackerProvider;
        this.authorizationUseCaseProvider = authorizationUseCaseProvider;
        this.eventBusManagerProvider = eventBusManagerProvider;
        this.featureLoaderProvider = featureLoaderProvider;
        this.companyStorageDAOProvider = companyStorageDAOProvider;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public DashboardUseCase get() {
        // Delegates to the static builder so that the instance path and the static path construct
        // the use case identically.
        return provideInstance(contextProvider, loaderManagerProvider, tasksExecutorProvider, tortevoStatsTrackerProvider, authorizationUseCaseProvider, eventBusManagerProvider, featureLoaderProvider, companyStorageDAOProvider, userProfileProvider);
    }

    public static DashboardUseCase provideInstance(Provider<Context> contextProvider, Provider<LoaderManager> loaderManagerProvider, Provider<TasksObservable> tasksExecutorProvider, Provider<TortevoStatsTracker> tortevoStatsTrackerProvider, Provider<IAuthorizationUseCase> authorizationUseCaseProvider, Provider<EventBusManager> eventBusManagerProvider, Provider<DashboardFeatureLoader> featureLoaderProvider, Provider<CompanyStorageDAO> companyStorageDAOProvider, Provider<UserProfile> userProfileProvider) {
        // Eight providers are resolved here in constructor order, while featureLoaderProvider is
        // forwarded as-is because DashboardUseCase keeps it and calls get only when a loader is
        // requested.
        return new DashboardUseCase(contextProvider.get(), loaderManagerProvider.get(), tasksExecutorProvider.get(), tortevoStatsTrackerProvider.get(), authorizationUseCaseProvider.get(), eventBusManagerProvider.get(), featureLoaderProvider, companyStorageDAOProvider.get(), userProfileProvider.get());
    }

    public static DashboardUseCase_Factory create(Provider<Context> contextProvider, Provider<LoaderManager> loaderManagerProvider, Provider<TasksObservable> tasksExecutorProvider, Provider<TortevoStatsTracker> tortevoStatsTrackerProvider, Provider<IAuthorizationUseCase> authorizationUseCaseProvider, Provider<EventBusManager> eventBusManagerProvider, Provider<DashboardFeatureLoader> featureLoaderProvider, Provider<CompanyStorageDAO> companyStorageDAOProvider, Provider<UserProfile> userProfileProvider) {
        // Only captures the providers; no dependency is resolved until get is called on the
        // returned factory.
        return new DashboardUseCase_Factory(contextProvider, loaderManagerProvider, tasksExecutorProvider, tortevoStatsTrackerProvider, authorizationUseCaseProvider, eventBusManagerProvider, featureLoaderProvider, companyStorageDAOProvider, userProfileProvider);
    }

    public static DashboardUseCase newDashboardUseCase(Context context, LoaderManager loaderManager, TasksObservable tasksExecutor, TortevoStatsTracker tortevoStatsTracker, IAuthorizationUseCase authorizationUseCase, EventBusManager eventBusManager, Provider<DashboardFeatureLoader> featureLoaderProvider, CompanyStorageDAO companyStorageDAO, UserProfile userProfile) {
        // Bypasses providers for the resolved arguments but still requires a Provider for the
        // feature loader, matching the constructor's signature.
        return new DashboardUseCase(context, loaderManager, tasksExecutor, tortevoStatsTracker, authorizationUseCase, eventBusManager, featureLoaderProvider, companyStorageDAO, userProfile);
    }
}
