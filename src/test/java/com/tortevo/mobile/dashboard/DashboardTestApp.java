/*
 * Test helpers for the dashboard. One builds its use case through the generated factory, using
 * providers taken from the app component and the given activity. Another stores a signed-in member
 * in the app's preferences. A third polls until a condition holds while idling the main looper.
 */
package com.tortevo.mobile.dashboard;

import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase_Factory;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * The dashboard's use case as the app joins it, and a signed-in member.
 */
public class DashboardTestApp {

    public static DashboardUseCase useCase(FragmentActivity activity, UserProfile profile) {
        ApplicationComponent app = TortevoApplication.getComponent();
        // Each dependency is passed as a lambda or method reference, so nothing is fetched until
        // the factory's get() asks for it. The profile provider returns the given profile instead
        // of reading preferences.
        return DashboardUseCase_Factory.create(() -> activity, activity::getSupportLoaderManager, app::tasksObservable,
                app::statsTracker, app::authorizationUseCase, app::eventBusManager,
                () -> new DashboardFeatureLoader(activity, app.userCredentialsPreference(), app.userProfilePreference(), app.featuresPreference()),
                app::companyStorageDAO, () -> profile).get();
    }

    public static UserProfile signIn(String uuid, String firstName, String lastName) {
        // The credentials carry only the uuid, and the profile carries only the names. The
        // returned profile can be passed on to useCase.
        UserCredentials credentials = new UserCredentials();
        credentials.setUuid(uuid);
        UserProfile profile = new UserProfile();
        profile.setFirstName(firstName);
        profile.setLastName(lastName);
        TortevoApplication.getComponent().userCredentialsPreference().set(credentials);
        TortevoApplication.getComponent().userProfilePreference().set(profile);
        return profile;
    }

    /**
     * Lets background work finish and the main looper run what it posts, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each wait, so a condition that already holds returns at
        // once. After 1500 rounds of 20 ms, about 30 seconds, the method returns without failing,
        // and the caller's assertion then reports the failure.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
