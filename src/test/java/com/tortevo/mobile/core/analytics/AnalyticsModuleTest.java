/*
 * Tests the analytics module's tracker providers. The first test builds the standard multi-service
 * tracker with a Google tracker provider that records each request and a dimension callback that
 * records the company uuid. It then sends one event through the app-rating composite built around
 * a recording tracker, and captures what both parts report. The second test checks which tracker
 * provideAnalyticsTracker returns for each pair of flags, and which class the app component
 * supplies.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.app_rating.tracker.AppRatingAnalyticsTracker;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.multiservice.MultiServiceAnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsModuleTest {

    private final AnalyticsModule module = new AnalyticsModule();

    @Test
    public void standardTrackerLeavesGoogleOutInTestsAndAppRatingCompositeReachesBoth() {
        // The saved company club-7 matches the home club uuid on the credentials, and it is the
        // company the dimension callback later receives.
        CompanyStorageDAO dao = new CompanyStorageDAO(RuntimeEnvironment.getApplication());
        dao.save(new Company("club-7", null));
        UserCredentials credentials = new UserCredentials();
        credentials.setHomeClubUuid("club-7");
        List<String> googleRequests = new ArrayList<>();
        List<Object> dimensionCalls = new ArrayList<>();

        AnalyticsTracker standard = module.multiServiceAnalyticsTracker(credentials, dao,
                () -> {
                    googleRequests.add("get");
                    return AnalyticsModule_GoogleAnalyticsTrackerFactory.create(module, TortevoApplication::getInstance, () -> null, () -> null).get();
                }, null,
                (tracker, company, creds) -> dimensionCalls.add(company.uuid()));
        // The Google tracker provider is never called while the standard tracker is built here.
        assertTrue(googleRequests.isEmpty());
        // The dimension callback ran once, with the home club's company.
        assertEquals(1, dimensionCalls.size());
        assertEquals("club-7", dimensionCalls.get(0));

        List<String> events = new ArrayList<>();
        // Records each event as a line prefixed with standard and ignores custom dimensions.
        AnalyticsTracker recorder = new AnalyticsTracker() {
            @Override
            public void trackEvent(AnalyticsEvent event) {
                events.add("standard: " + event);
            }

            @Override
            public void setCustomDimension(String name, String value) {
            }
        };
        // This Timber tree appends each logged message to the same list, so the app-rating
        // tracker's log line lands after the standard tracker's line.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                events.add(message);
            }
        });
        module.provideAppRatingAnalyticsTracker(recorder, new AppRatingAnalyticsTracker(), null)
                .trackEvent(new AnalyticsEvent("Rewards", "Opened"));
        // Removing the tree keeps later logs out of the list.
        Timber.uprootAll();
        // Each event prints as category / action: the standard tracker receives it first, then the
        // app-rating tracker logs it.
        assertEquals("[standard: Rewards / Opened, App rating analytics: Rewards / Opened]", events.toString());
    }

    @Test
    public void appRatingTrackerIsChosenOnlyWhenEnabledAndNotPostponed() {
        AnalyticsTracker standard = new MultiServiceAnalyticsTracker();
        AnalyticsTracker appRating = new MultiServiceAnalyticsTracker();
        // The app-rating tracker is returned only when the first flag is true and the second
        // false; the other two cases give the standard tracker.
        assertSame(appRating, module.provideAnalyticsTracker(standard, appRating, () -> true, () -> false));
        assertSame(standard, module.provideAnalyticsTracker(standard, appRating, () -> true, () -> true));
        assertSame(standard, module.provideAnalyticsTracker(standard, appRating, () -> false, () -> false));
        // The brand has the app-rating feature off, so the app's tracker is the standard composite.
        assertSame(MultiServiceAnalyticsTracker.class, TortevoApplication.getComponent().analyticsTracker().getClass());
    }
}
