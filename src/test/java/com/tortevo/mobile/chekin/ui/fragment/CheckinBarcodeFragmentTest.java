/*
 * Starts the check-in screen for a signed-in member whose stored credentials carry a barcode and
 * whose stored features include checkIn. It finds the barcode fragment that the activity placed in
 * its content frame, then checks the fragment's injected members. The member id text and barcode
 * image must be filled from the stored barcode. A second start after the barcode is cleared must
 * show the barcode failure toast.
 */
package com.tortevo.mobile.chekin.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.activity.CheckinActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.dashboard.DashboardTestApp;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CheckinBarcodeFragmentTest {

    @Test
    public void theCheckInScreenShowsTheInjectedFragmentsBarcodeOfTheMember() throws Exception {
        DashboardTestApp.signIn("m-1", "Alex", "Morgan");
        ApplicationComponent app = TortevoApplication.getComponent();
        UserCredentials signedIn = app.userCredentials();
        signedIn.setBarcode("40012345");
        // The changed credentials are written back to the preference before any activity is built,
        // so the screen reads the new barcode.
        app.userCredentialsPreference().set(signedIn);
        // Stores a feature list that holds only checkIn.
        app.featuresPreference().set(app.objectMapper().readValue("[{\"id\":\"checkIn\"}]", new TypeReference<List<Feature>>() {}));
        CheckinActivity activity = Robolectric.buildActivity(CheckinActivity.class).setup().get();
        CheckinBarcodeFragment fragment = (CheckinBarcodeFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);

        // The fragment's static config must be the very instance the application component
        // provides.
        assertSame(TortevoApplication.getComponent().staticConfig(), fragment.staticConfig);
        assertEquals("m-1", fragment.credentialsProvider.get().getUuid());
        // Each listed injected member must be set after setup.
        for (Object member : new Object[]{fragment.checkinFeaturesUsecase, fragment.checkinUsecase, fragment.barcodeUseCase,
                fragment.eventBusManager, fragment.checkInDisplayedUseCase, fragment.rateClubVisitUseCase,
                fragment.displayingRulesUseCase, fragment.checkInDisplayPreference, fragment.systemUtils,
                fragment.packageManagerExtension, fragment.toaster, fragment.errorView, fragment.brandConfig}) {
            assertNotNull(member);
        }
        // The member id text shows the stored barcode value, not the member uuid.
        assertEquals("40012345", ((TextView) activity.findViewById(R.id.checkin_member_id)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.checkin_barcode)).getDrawable());

        // A fresh activity built after the stored barcode is set to null must show the barcode
        // failure toast instead.
        signedIn.setBarcode(null);
        app.userCredentialsPreference().set(signedIn);
        Robolectric.buildActivity(CheckinActivity.class).setup();
        assertEquals(activity.getString(R.string.check_in_barcode_failed), ShadowToast.getTextOfLatestToast());
    }
}
