/*
 * Checks when Dashboard2UseCase asks for the interstitial. It never asks on a first login and asks
 * only once otherwise, because setDashboardShown records the showing in a preference that later
 * instances read. The useCase helper builds each instance through its generated factory from the
 * application component's dependencies, with a fixed first-login flag and the given preference.
 */
package com.tortevo.mobile.dashboard2;

import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase_Factory;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Dashboard2UseCaseTest {

    private Dashboard2UseCase useCase(boolean firstLogin, IPreference<Boolean> shownPreference) {
        ApplicationComponent app = TortevoApplication.getComponent();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Most providers are method references into the application component. Only the
        // first-login flag and the shown preference vary between calls.
        return Dashboard2UseCase_Factory.create(() -> activity, activity::getSupportLoaderManager, app::tasksObservable,
                app::statsTracker, app::authorizationUseCase, app::eventBusManager,
                () -> new DashboardFeatureLoader(activity, app.userCredentialsPreference(), app.userProfilePreference(), app.featuresPreference()),
                () -> firstLogin, () -> shownPreference, app::companyStorageDAO, UserProfile::new).get();
    }

    @Test
    public void theInterstitialShowsOnceAndNeverOnTheFirstLogin() {
        // All three instances share this one preference, so the flag written by setDashboardShown
        // is what the third instance reads.
        IPreference<Boolean> shown = TortevoApplication.getComponent().dashboard2InterstitialShownPreference();

        // With the first-login flag true, the answer is false even though nothing has been
        // recorded yet.
        assertFalse(useCase(true, shown).shouldShowInterstitial());
        Dashboard2UseCase useCase = useCase(false, shown);
        assertTrue(useCase.shouldShowInterstitial());
        // Marks the dashboard as shown, which turns off the interstitial for every later instance
        // that reads the same preference.
        useCase.setDashboardShown();
        assertFalse(useCase(false, shown).shouldShowInterstitial());
    }
}
