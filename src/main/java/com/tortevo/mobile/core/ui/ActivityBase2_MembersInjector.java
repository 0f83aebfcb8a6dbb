/*
 * Static setters that write the four package-visible fields of ActivityBase2: the analytics
 * tracker, the controllers manager and the two controllers. Sharing that package is what lets them
 * reach those fields. They check nothing, so a null is stored as given, and each call overwrites
 * the earlier value.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

/**
 * Sets the fields of ActivityBase2; each screen's injector calls these first.
 */
public final class ActivityBase2_MembersInjector {

    public static void injectAnalytics(ActivityBase2 instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectControllersManager(ActivityBase2 instance, ControllersManager controllersManager) {
        instance.controllersManager = controllersManager;
    }

    public static void injectForceUpdateController(ActivityBase2 instance, IController forceUpdateController) {
        instance.forceUpdateController = forceUpdateController;
    }

    public static void injectUnAuthorizedController(ActivityBase2 instance, IController unAuthorizedController) {
        instance.unAuthorizedController = unAuthorizedController;
    }
}
