/*
 * Runs UpdateUserProfileTaskV2 against a MockWebServer with four queued responses: the first run
 * consumes three, a profile update, a user record with the new email and unit, and a barcode,
 * while the second run gets a 400 whose error body becomes NewPasswordMatchesOldPasswordException.
 * After a successful save the task empties the "rxtasks" cache, stores the new email as the last
 * user name and updates the stored credentials.
 */
package com.tortevo.mobile.my_profile.task;

import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.DashboardTestApp;
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class UpdateUserProfileTaskV2Test {

    @Test
    public void savesTheProfileAndDropsWhatDependsOnTheUnits() throws Exception {
        TortevoApplication app = TortevoApplication.getInstance();
        try (MockWebServer server = new MockWebServer()) {
            // Responses are served in this order across both runs.
            server.enqueue(new MockResponse());
            server.enqueue(new MockResponse().setBody("{\"email\":\"new@b.test\",\"measurementUnit\":\"imperial\"}"));
            server.enqueue(new MockResponse().setBody("{\"barcode\":\"777\"}"));
            server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":\"newPasswordMatchesOldPassword\"}"));
            TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
            DashboardTestApp.signIn("m-1", "Ann", "Lee");
            UserCredentials credentials = TortevoApplication.getComponent().userCredentials();
            // Storing metric first makes the change to imperial a real unit change.
            credentials.setMeasurementUnit("metric");
            TortevoApplication.getComponent().userCredentialsPreference().set(credentials);
            // A cached entry is seeded so its removal can be seen.
            app.getSharedPreferences("rxtasks", Context.MODE_PRIVATE).edit().putString("cached", "x").commit();
            UpdateProfileTaskArguments arguments = new UpdateProfileTaskArguments("Ann", "Lee", "new@b.test", "imperial");

            new UpdateUserProfileTaskV2(arguments).execute(app);
            // The first request is the profile update, addressed by the member id given at
            // sign-in.
            assertEquals("/np/exerciser/m-1/profile", server.takeRequest().getPath());
            assertTrue(app.getSharedPreferences("rxtasks", Context.MODE_PRIVATE).getAll().isEmpty());
            assertEquals("new@b.test", PreferenceUtils.getAppPreferences(app).getString("PREF_LAST_USER_NAME_STANDARD", null));
            // The unit comes from the second response and the barcode from the third.
            assertEquals("imperial 777", TortevoApplication.getComponent().userCredentials().getMeasurementUnit() + " "
                    + TortevoApplication.getComponent().userCredentials().getBarcode());

            try {
                new UpdateUserProfileTaskV2(arguments).execute(app);
                fail();
            } catch (NewPasswordMatchesOldPasswordException expected) {
                // Four requests in all: three from the first run and one before the second run
                // threw.
                assertEquals(4, server.getRequestCount());
            }
        }
    }
}
