/*
 * Fills the dependency slots of an AdvancedWorkoutsExerciseDetailsActivity once Dagger has an
 * instance in hand. Four javax.inject providers are captured at construction. Each injectMembers
 * call pulls one value from every provider and passes it to the matching static setter on
 * ActivityBase2_MembersInjector, so this class holds no slot-writing logic of its own.
 */
package com.tortevo.mobile.advanced_workouts.details;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsExerciseDetailsActivity_MembersInjector
        implements MembersInjector<AdvancedWorkoutsExerciseDetailsActivity> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<ControllersManager> controllersManagerProvider;

    /**
     * Two providers share the IController type, so only their constructor position tells them
     * apart; swapping the last two arguments would still compile and would cross the force-update
     * and unauthorized controllers.
     */
    private final Provider<IController> forceUpdateControllerProvider;

    private final Provider<IController> unAuthorizedControllerProvider;

    public AdvancedWorkoutsExerciseDetailsActivity_MembersInjector(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ControllersManager> controllersManagerProvider,
            Provider<IController> forceUpdateControllerProvider,
            Provider<IController> unAuthorizedControllerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.controllersManagerProvider = controllersManagerProvider;
        this.forceUpdateControllerProvider = forceUpdateControllerProvider;
        this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    }

    /**
     * Static entry point taking the same arguments in the same order as the constructor; it only
     * returns a new injector.
     */
    public static MembersInjector<AdvancedWorkoutsExerciseDetailsActivity> create(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ControllersManager> controllersManagerProvider,
            Provider<IController> forceUpdateControllerProvider,
            Provider<IController> unAuthorizedControllerProvider) {
        return new AdvancedWorkoutsExerciseDetailsActivity_MembersInjector(
                analyticsProvider,
                controllersManagerProvider,
                forceUpdateControllerProvider,
                unAuthorizedControllerProvider);
    }

    @Override
    public void injectMembers(AdvancedWorkoutsExerciseDetailsActivity instance) {
        // Each get() runs at injection time, not at construction, so the activity receives
        // whatever the binding's scope yields then, fresh or shared; if a provider throws, the
        // slots after it stay unset.
        ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
        ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
        ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    }
}
