/*
 * Injects an AdvancedWorkoutsEditActivity in two layers. The constructor stores six providers.
 * injectMembers first passes four values to ActivityBase2_MembersInjector: analytics, controllers
 * manager and two IController slots. It then passes the view and presenter to
 * MVPActivityBase2_MembersInjector. Each value is fetched from its provider during that call, so
 * creating the injector builds no dependency yet.
 */
package com.tortevo.mobile.advanced_workouts.edit;

import com.tortevo.mobile.advanced_workouts.edit.presenter.AdvancedWorkoutsEditPresenter;
import com.tortevo.mobile.advanced_workouts.edit.view.AdvancedWorkoutsEditView;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsEditActivity_MembersInjector
        implements MembersInjector<AdvancedWorkoutsEditActivity> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<ControllersManager> controllersManagerProvider;

    private final Provider<IController> forceUpdateControllerProvider;

    /**
     * Shares the IController type with the previous field; only argument position in the
     * constructor and in create keeps the force-update and unauthorized controllers apart.
     */
    private final Provider<IController> unAuthorizedControllerProvider;

    private final Provider<AdvancedWorkoutsEditView> viewMVPProvider;

    private final Provider<AdvancedWorkoutsEditPresenter> presenterProvider;

    public AdvancedWorkoutsEditActivity_MembersInjector(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ControllersManager> controllersManagerProvider,
            Provider<IController> forceUpdateControllerProvider,
            Provider<IController> unAuthorizedControllerProvider,
            Provider<AdvancedWorkoutsEditView> viewMVPProvider,
            Provider<AdvancedWorkoutsEditPresenter> presenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.controllersManagerProvider = controllersManagerProvider;
        this.forceUpdateControllerProvider = forceUpdateControllerProvider;
        this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
        this.viewMVPProvider = viewMVPProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Its six arguments mirror the constructor exactly; callers must keep that order because the
     * two IController providers differ only by position.
     */
    public static MembersInjector<AdvancedWorkoutsEditActivity> create(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ControllersManager> controllersManagerProvider,
            Provider<IController> forceUpdateControllerProvider,
            Provider<IController> unAuthorizedControllerProvider,
            Provider<AdvancedWorkoutsEditView> viewMVPProvider,
            Provider<AdvancedWorkoutsEditPresenter> presenterProvider) {
        return new AdvancedWorkoutsEditActivity_MembersInjector(
                analyticsProvider,
                controllersManagerProvider,
                forceUpdateControllerProvider,
                unAuthorizedControllerProvider,
                viewMVPProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(AdvancedWorkoutsEditActivity instance) {
        // Base-activity values are set first and the MVP view and presenter last; if any get()
        // throws, every slot after it stays unset.
        ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
        ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
        ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
        // The view and presenter come from independent provider calls; any link between them must
        // come from their own construction.
        MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
        MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
