/*
 * Exposes objects derived from one FragmentActivity: the activity itself as an Activity and as a
 * ViewContext-qualified Context, its support loader and fragment managers, and its ActivityManager
 * system service. The controller methods construct a new object on every call. The
 * UnAuthorizedController built from an EventBusManager is re-exposed unchanged as a qualified
 * IController.
 */
package com.tortevo.mobile.inject.modules;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.egym.registration.navigation.EGymLinkingRegistrationStartNavigation;
import com.tortevo.mobile.egym.registration.navigation.IEGymLinkingRegistrationStartNavigation;
import com.tortevo.mobile.force_update.UnAuthorizedControllerMarker;
import com.tortevo.mobile.inject.qualifiers.ViewContext;
import com.tortevo.mobile.membership_matching.banner.MembershipBannerController;

public class ActivityModule {

    private final FragmentActivity activity;

    public ActivityModule(FragmentActivity activity) {
        this.activity = activity;
    }

    public Activity activity() {
        return activity;
    }

    @ViewContext
    public Context provideViewContext() {
        return activity;
    }

    public LoaderManager provideLoaderManager() {
        return activity.getSupportLoaderManager();
    }

    public FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    public ControllersManager provideControllerManager() {
        return new ControllersManager();
    }

    public UnAuthorizedController unAuthorizedController(EventBusManager eventBusManager) {
        return new UnAuthorizedController(eventBusManager);
    }

    @UnAuthorizedControllerMarker
    public IController provideUnAuthorizedControllerInterface(UnAuthorizedController controller) {
        return controller;
    }

    public MembershipBannerController provideMembershipBannerController() {
        return new MembershipBannerController();
    }

    public ActivityManager provideActivityManager() {
        // getSystemService returns Object, hence the cast to ActivityManager.
        return (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * Binds the interface to the concrete navigation class by returning the injected instance
     * unchanged.
     */
    public IEGymLinkingRegistrationStartNavigation provideEGymStartNavigation(EGymLinkingRegistrationStartNavigation navigation) {
        return navigation;
    }
}
