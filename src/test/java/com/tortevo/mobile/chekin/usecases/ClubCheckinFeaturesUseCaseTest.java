/*
 * Builds the check-in features use case through its generated factory, using the application
 * component's providers. It then checks the use case's answers before and after features are
 * stored. With nothing stored it gives the default barcode format and a generic app name. Once
 * checkIn and checkInExtended are stored, it reports their barcode format, dynamic barcode flag
 * and app name.
 */
package com.tortevo.mobile.chekin.usecases;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.dynamic_features.model.BarcodeFormatHelper;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClubCheckinFeaturesUseCaseTest {

    @Test
    public void answersFromTheBrandFlagsAndTheStoredCheckInFeatures() throws Exception {
        ApplicationComponent app = TortevoApplication.getComponent();
        IClubCheckinFeaturesUseCase useCase = ClubCheckinFeaturesUseCase_Factory.create(RuntimeEnvironment::getApplication,
                app::brandConfig, app::featuresRepository, app::brandingConfigUseCase).get();

        // No features are stored yet, so the default format and app name are returned.
        assertEquals(BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT, useCase.getBarcodeFormat());
        assertEquals("the club's app", useCase.getTransitionAppName());

        app.featuresPreference().set(app.objectMapper().readValue("[{\"id\":\"checkIn\",\"barcodeFormat\":\"QR_CODE\","
                + "\"dynamicBarcodeEnabled\":true},{\"id\":\"checkInExtended\",\"appName\":\"Club app\",\"barcodePreservationEnabled\":true}]",
                new TypeReference<List<Feature>>() {}));
        assertEquals(BarcodeFormat.QR_CODE, useCase.getBarcodeFormat());
        assertTrue(useCase.isStandardCheckinDynamicBarcodeEnabled());
        assertEquals("Club app", useCase.getTransitionAppName());
        // barcodePreservationEnabled on checkInExtended still leaves manual preservation reported
        // as off, and the feature type reported is checkIn.
        assertFalse(useCase.isManualBarcodePreservationEnabled());
        assertEquals("checkIn", useCase.getCheckInFeatureType());
    }
}
