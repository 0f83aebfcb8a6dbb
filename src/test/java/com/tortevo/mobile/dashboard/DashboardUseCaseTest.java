/*
 * Tests DashboardUseCase against a mock web server. It covers refreshing the club features from
 * the server, falling back to stored data when the refresh fails, the order of steps in sign-out,
 * and logo lookup from the stored company. setUp starts a fresh server for each test, points the
 * app base URL at it and builds a FragmentActivity, and tearDown shuts the server down. The load
 * helper collects every observer callback, data and errors alike, in the order they arrive.
 */
package com.tortevo.mobile.dashboard;

import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DashboardUseCaseTest {

    /**
     * The application component gives the tests the shared event bus, stats tracker, preferences
     * and company storage they inspect after each call.
     */
    private final ApplicationComponent app = TortevoApplication.getComponent();
    private final MockWebServer server = new MockWebServer();
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Returns every callback in arrival order, and returns only once the latest entry is
     * DashboardData. An error reported before the data therefore stays at an earlier index, which
     * the failed-refresh test depends on.
     */
    private List<Object> load(DashboardUseCase useCase) throws InterruptedException {
        List<Object> results = new ArrayList<>();
        useCase.execute(new UseCaseObserver<DashboardData>() {
            @Override
            public void onNext(DashboardData data) {
                results.add(data);
            }

            @Override
            public void onError(Throwable e) {
                results.add(e);
            }
        });
        // Waiting on the last element rather than on a non-empty list lets an error come first
        // without ending the wait early.
        DashboardTestApp.waitFor(() -> !results.isEmpty() && results.get(results.size() - 1) instanceof DashboardData);
        return results;
    }

    @Test
    public void refreshesTheClubFeaturesFromTheServerAndLoadsTheMembersDashboard() throws Exception {
        UserProfile profile = DashboardTestApp.signIn("m-1", "Alex", "Morgan");
        // One response is queued for the one features request that load makes.
        server.enqueue(new MockResponse().setBody("[{\"id\":\"checkIn\",\"name\":\"Check-in\"},{\"id\":\"classes\",\"name\":\"Classes\"}]"));

        List<Object> results = load(DashboardTestApp.useCase(activity, profile));

        RecordedRequest request = server.takeRequest();
        // The request path embeds the signed-in member's id, "m-1" here.
        assertEquals("/np/exerciser/m-1/features", request.getPath());
        DashboardData data = (DashboardData) results.get(0);
        // The two features are kept in the server's order, so index 1 is "Classes". The profile
        // fields come from the sign-in, and a signed-in member is not a guest.
        assertEquals(2, data.features().size());
        assertEquals("Classes", data.features().get(1).name());
        assertEquals("Alex", data.userProfile().getFirstName());
        assertFalse(data.isGuestUser());
    }

    @Test
    public void aFailedRefreshIsReportedAndTheStoredDashboardStillLoads() throws Exception {
        UserProfile profile = DashboardTestApp.signIn("m-1", "Alex", "Morgan");
        // The first load stores a one-feature list. The 500 queued next makes the second refresh
        // fail.
        server.enqueue(new MockResponse().setBody("[{\"id\":\"classes\",\"name\":\"Classes\"}]"));
        load(DashboardTestApp.useCase(activity, profile));
        server.enqueue(new MockResponse().setResponseCode(500));

        List<Object> results = load(DashboardTestApp.useCase(activity, profile));

        // The second load reports the error first, then still delivers the list stored by the
        // first load at index 1.
        assertTrue(results.get(0) instanceof Exception);
        assertEquals("Classes", ((DashboardData) results.get(1)).features().get(0).name());
    }

    /**
     * Records the event and the credentials seen at the moment the event is delivered. The initial
     * "not posted" is not null, so a null afterwards proves the handler ran and found no
     * credentials.
     */
    public static class SignOutListener {
        Object credentialsWhenPosted = "not posted";
        UnAuthorizedEvent event;

        public void onEvent(UnAuthorizedEvent event) {
            this.event = event;
            credentialsWhenPosted = TortevoApplication.getComponent().userCredentials();
        }
    }

    @Test
    public void signOutClosesTheStatsTickForgetsTheMemberAndThenPostsTheEvent() throws Exception {
        DashboardTestApp.signIn("m-1", "Alex", "Morgan");
        SignOutListener listener = new SignOutListener();
        // The asserts read the listener right after signOut returns, so the event has to be
        // delivered during that call.
        app.eventBusManager().register(listener);
        long tickBefore = app.statsTracker().getTickStartedAt();
        // The short sleep makes a tick start taken at sign-out strictly later than tickBefore on a
        // millisecond clock.
        Thread.sleep(5);

        DashboardTestApp.useCase(activity, new UserProfile()).signOut();
        app.eventBusManager().unregister(listener);

        assertTrue(app.statsTracker().getTickStartedAt() > tickBefore);
        // Null credentials inside the handler show that the member was forgotten before the event
        // was posted.
        assertNull(listener.credentialsWhenPosted);
        assertTrue(listener.event.isUserAction());
        assertNull(app.userProfilePreference().get());
    }

    @Test
    public void customLogoIsTheStoredHomeClubsLogo() {
        // Only club-1 is stored, with a logo URL.
        app.companyStorageDAO().save(new Company("club-1", "http://logo/club-1.png"));
        UserProfile profile = new UserProfile();

        // A profile with no home club gives null, and an unstored club-2 also gives null. Only the
        // stored club-1 yields its URL, while a default logo is available in any case.
        assertNull(DashboardTestApp.useCase(activity, profile).getCustomDashboardLogoUrl());
        profile.setHomeClubUuuid("club-2");
        assertNull(DashboardTestApp.useCase(activity, profile).getCustomDashboardLogoUrl());
        profile.setHomeClubUuuid("club-1");
        assertEquals("http://logo/club-1.png", DashboardTestApp.useCase(activity, profile).getCustomDashboardLogoUrl());
        assertNotNull(DashboardTestApp.useCase(activity, profile).getDefaultDashboardLogo());
    }
}
