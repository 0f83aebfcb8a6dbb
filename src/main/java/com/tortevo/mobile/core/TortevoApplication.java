/*
 * Application class that sets up process-wide state at start and gives static access to it.
 * onCreate stores the instance, sets the backend base URL from the tortevo_base_url string,
 * initialises DateTimeUtils from resources and builds the ApplicationComponent; getInstance and
 * getComponent return null until then. The other methods read the member, profile, analytics
 * tracker and home club through that component, and activities get their injector from
 * activityInjector.
 */
package com.tortevo.mobile.core;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.inject.components.ActivityInjector;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

import java.util.TimeZone;

public class TortevoApplication extends Application implements HasActivityInjector {

    /**
     * Static fields, so code without a Context can reach the app and its component; both are
     * assigned in onCreate.
     */
    private static TortevoApplication instance;
    private static ApplicationComponent component;

    private final ActivityInjector activityInjector = new ActivityInjector();

    @Override
    public void onCreate() {
        super.onCreate();
        // instance, the base URL and DateTimeUtils are all set before the component is built, so
        // anything built with the component finds them already set.
        instance = this;
        TortevoUrl.setBase(getString(R.string.tortevo_base_url));
        DateTimeUtils.initFromResources(getResources());
        component = new ApplicationComponent(this);
    }

    public static TortevoApplication getInstance() {
        return instance;
    }

    public static ApplicationComponent getComponent() {
        return component;
    }

    /**
     * The signed-in member, or null.
     */
    public UserCredentials getLastUsedUserCredentials() {
        return component.userCredentials();
    }

    /**
     * Loads the signed-in member's club features, with the dashboard's statistics, again from the server.
     */
    public void forcedUpdateUserProfileAndDashboardStats() {
        TaskLauncher.initTask(this, new DynamicFeaturesTask(), false).launch();
    }

    /**
     * The signed-in member's profile as last stored.
     */
    public UserProfile loadUserProfile() {
        return component.userProfilePreference().get();
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return component.analyticsTracker();
    }

    /**
     * True when the debuggable bit is set in the application flags: FLAG_DEBUGGABLE is 0x2, so
     * flags 0x2 give 0x2 & 0x2 = 2, which is not 0.
     */
    public boolean isInDebugMode() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The time zone of the member's home club; the device's when the club or its zone is unknown.
     */
    public TimeZone getUserHomeclubTimezone() {
        // Follows member to home club to zone ID; at each step, a missing value is passed on as
        // null.
        UserCredentials credentials = component.userCredentials();
        Company homeClub = credentials == null ? null : component.companyStorageDAO().getCompanyByUuid(credentials.getHomeClubUuid());
        // getTimeZoneFromID gets null when there is no member, no stored company for the home club
        // UUID, or no timezone on that company.
        return DateTimeUtils.getTimeZoneFromID(homeClub == null ? null : homeClub.timezone());
    }

    /**
     * Returns one ActivityInjector shared by every Activity in the process.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }
}
