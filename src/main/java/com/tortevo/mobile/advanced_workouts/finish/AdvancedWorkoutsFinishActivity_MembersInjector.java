/*
 * Injects an AdvancedWorkoutsFinishActivity with seven dependencies. Six take the same path as in
 * the edit-activity injector, through the static setters of ActivityBase2_MembersInjector and
 * MVPActivityBase2_MembersInjector. The seventh, an AdvancedWorkoutsExerciseToDatabaseConverter,
 * is written by this class's own injectToDatabaseConverter straight into the activity's
 * toDatabaseConverter field. Providers are stored at construction and read only inside
 * injectMembers.
 */
package com.tortevo.mobile.advanced_workouts.finish;

import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter;
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter;
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsFinishActivity_MembersInjector
        implements MembersInjector<AdvancedWorkoutsFinishActivity> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<ControllersManager> controllersManagerProvider;

    private final Provider<IController> forceUpdateControllerProvider;

    private final Provider<IController> unAuthorizedControllerProvider;

    private final Provider<AdvancedWorkoutsFinishView> viewMVPProvider;

    private final Provider<AdvancedWorkoutsFinishPresenter> presenterProvider;

    /**
     * The one dependency specific to this activity; unlike the other six, it is assigned by a
     * setter in this class rather than by a base injector.
     */
    private final Provider<AdvancedWorkoutsExerciseToDatabaseConverter> toDatabaseConverterProvider;

    public AdvancedWorkoutsFinishActivity_MembersInjector(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ControllersManager> controllersManagerProvider,
            Provider<IController> forceUpdateControllerProvider,
            Provider<IController> unAuthorizedControllerProvider,
            Provider<AdvancedWorkoutsFinishView> viewMVPProvider,
            Provider<AdvancedWorkoutsFinishPresenter> presenterProvider,
            Provider<AdvancedWorkoutsExerciseToDatabaseConverter> toDatabaseConverterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.controllersManagerProvider = controllersManagerProvider;
        this.forceUpdateControllerProvider = forceUpdateControllerProvider;
        this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
        this.viewMVPProvider = viewMVPProvider;
        this.presenterProvider = presenterProvider;
        this.toDatabaseConverterProvider = toDatabaseConverterProvider;
    }

    /**
     * Parameter order matches the constructor, with the converter provider last.
     */
    public static MembersInjector<AdvancedWorkoutsFinishActivity> create(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ControllersManager> controllersManagerProvider,
            Provider<IController> forceUpdateControllerProvider,
            Provider<IController> unAuthorizedControllerProvider,
            Provider<AdvancedWorkoutsFinishView> viewMVPProvider,
            Provider<AdvancedWorkoutsFinishPresenter> presenterProvider,
            Provider<AdvancedWorkoutsExerciseToDatabaseConverter> toDatabaseConverterProvider) {
        return new AdvancedWorkoutsFinishActivity_MembersInjector(
                analyticsProvider,
                controllersManagerProvider,
                forceUpdateControllerProvider,
                unAuthorizedControllerProvider,
                viewMVPProvider,
                presenterProvider,
                toDatabaseConverterProvider);
    }

    @Override
    public void injectMembers(AdvancedWorkoutsFinishActivity instance) {
        // Base slots are filled first, then the MVP slots, and the converter is assigned last; a
        // throwing get() earlier in the sequence leaves the converter unset.
        ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
        ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
        ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
        MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
        MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // Goes through the static setter below, which callers can also invoke with a ready
        // converter without building this injector.
        injectToDatabaseConverter(instance, toDatabaseConverterProvider.get());
    }

    /**
     * Being public and static, it can set the field on any instance without an injector; it stores
     * the value as given, with no null check, and replaces any converter already there.
     */
    public static void injectToDatabaseConverter(AdvancedWorkoutsFinishActivity instance,
                                                 AdvancedWorkoutsExerciseToDatabaseConverter toDatabaseConverter) {
        // Direct field access needs toDatabaseConverter to be visible from this package, since
        // this class is not nested in the activity.
        instance.toDatabaseConverter = toDatabaseConverter;
    }
}
