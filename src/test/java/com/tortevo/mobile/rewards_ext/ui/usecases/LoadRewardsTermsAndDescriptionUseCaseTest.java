/*
 * Checks that a failed fetch of the rewards terms leaves preferences untouched and that a
 * successful one fills them. The mock server queues a 500 and then a valid body. The first call
 * must reach the observer as an IOException with nothing stored. The second must deliver the
 * description and store both the terms and the description.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.DashboardTestApp;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.model.RewardsTerms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LoadRewardsTermsAndDescriptionUseCaseTest {

    @Test
    public void storesTheTermsAndDescriptionOnlyWhenTheServerAnswers() throws Exception {
        Context context = TortevoApplication.getInstance();
        ApplicationComponent app = TortevoApplication.getComponent();
        SharedPreferences preferences = PreferenceUtils.getAppPreferences(context);
        List<Object> received = new ArrayList<>();
        // Records the description or the error in arrival order, so the waits below can count
        // calls and the asserts can index them.
        UseCaseObserver<RewardsTerms> observer = new UseCaseObserver<RewardsTerms>() {
            public void onNext(RewardsTerms data) { received.add(data.getDescription()); }
            public void onError(Throwable e) { received.add(e); }
        };
        try (MockWebServer server = new MockWebServer()) {
            // MockWebServer answers queued responses in order, so the first call gets the 500 and
            // the second gets the JSON.
            server.enqueue(new MockResponse().setResponseCode(500));
            server.enqueue(new MockResponse().setBody("{\"termsAndConditions\":\"Be fair\",\"description\":\"Earn points\"}"));
            TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
            // Built by hand from the application component's mapper, HTTP client and network info,
            // so the real RewardsApi talks to the mock server.
            LoadRewardsTermsAndDescriptionUseCase useCase = new LoadRewardsTermsAndDescriptionUseCase(
                    new RewardsApi(app.objectMapper(), app.okHttpClient()), context, app.networkInfoProvider());

            useCase.getTermsAndDescriptionAndSaveToPrefs(observer);
            DashboardTestApp.waitFor(() -> received.size() == 1);
            assertEquals(java.io.IOException.class, received.get(0).getClass());
            assertNull(PreferenceUtils.getRewardsDescription(context));

            useCase.getTermsAndDescriptionAndSaveToPrefs(observer);
            DashboardTestApp.waitFor(() -> received.size() == 2);
            assertEquals("Earn points", received.get(1));
            // takeRequest returns the earliest recorded request, so this checks the path of the
            // first, failed call.
            assertEquals("/np/rewards/terms", server.takeRequest().getPath());
            // The terms are read by their raw key from the app preferences.
            assertEquals("Be fair", preferences.getString("PREF_REWARDS_TERMS", null));
            assertEquals("Earn points", PreferenceUtils.getRewardsDescription(context));
        }
    }
}
