/*
 * Answers check-in questions by combining brand-level switches from IBrandConfig with check-in
 * features looked up by id ("checkIn" or "checkInExtended") in IFeaturesRepository. Several
 * answers need the brand switch and the matching feature together. The transition app name falls
 * back from the feature, to the app behind the transition package, to a string resource. Nothing
 * is cached, so each call reads the repository again.
 */
package com.tortevo.mobile.chekin.usecases;

import android.content.Context;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.R;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.core.model.features.CheckInExtendedFeature;
import com.tortevo.mobile.core.model.features.CheckInFeature;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.dynamic_features.model.BarcodeFormatHelper;

public class ClubCheckinFeaturesUseCase implements IClubCheckinFeaturesUseCase {

    private final Context context;

    private final IBrandConfig brandConfig;

    private final IFeaturesRepository featuresRepository;

    private final IBrandingConfigUseCase brandingConfigUseCase;

    public ClubCheckinFeaturesUseCase(Context context, IBrandConfig brandConfig, IFeaturesRepository featuresRepository, IBrandingConfigUseCase brandingConfigUseCase) {
        this.context = context;
        this.brandConfig = brandConfig;
        this.featuresRepository = featuresRepository;
        this.brandingConfigUseCase = brandingConfigUseCase;
    }

    @Override
    public boolean isStandardCheckinEnabled() {
        return brandConfig.isClubCheckinEnabled();
    }

    @Override
    public boolean isManualBarcodeEnabled() {
        return brandConfig.isManualBarcodeEnabled();
    }

    @Override
    public boolean isManualBarcodePreservationEnabled() {
        // The cast assumes whatever is stored under "checkInExtended" is a CheckInExtendedFeature;
        // any other type throws ClassCastException. A missing feature is null and gives false.
        CheckInExtendedFeature feature = (CheckInExtendedFeature)featuresRepository.findFeatureById("checkInExtended");
        return brandConfig.isManualBarcodeEnabled() && feature != null && feature.barcodePreservationEnabled();
    }

    @Override
    public String getTransitionAppName() {
        CheckInExtendedFeature feature = (CheckInExtendedFeature)featuresRepository.findFeatureById("checkInExtended");
        String name = feature == null ? null : feature.appName();

        // TextUtils.isEmpty treats null and "" alike, so an absent feature, a null app name or an
        // empty one all move on to the package lookup.
        if (TextUtils.isEmpty(name))
            name = AppUtils.getTargetPackageAppName(context, brandingConfigUseCase.getDynamicTransitionPackageName());

        // Reached when neither the feature nor the transition package gives a name, for example
        // with no checkInExtended feature stored and no name found for the package.
        if (TextUtils.isEmpty(name))
            name = context.getString(R.string.transition_dialog_club_apps_name);

        return name;
    }

    @Override
    public boolean isStandardCheckinDynamicBarcodeEnabled() {
        CheckInFeature feature = (CheckInFeature)featuresRepository.findFeatureById("checkIn");

        // All three conditions must hold: the brand check-in switch is on, a checkIn feature is
        // stored, and that feature's dynamic barcode flag is set.
        return brandConfig.isClubCheckinEnabled() && feature != null && feature.dynamicBarcodeEnabled();
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        CheckInFeature feature = (CheckInFeature) featuresRepository.findFeatureById("checkIn");

        // Example: with the switch on and a checkIn feature stored, that feature's format wins
        // even if an extended feature exists. With the switch off but a checkInExtended feature
        // stored, the extended format is used. With nothing stored, the result is
        // BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT.
        if (brandConfig.isClubCheckinEnabled() && feature != null) {
            return feature.barcodeFormat();
        }

        CheckInExtendedFeature extendedFeature = (CheckInExtendedFeature)featuresRepository.findFeatureById("checkInExtended");
        return extendedFeature != null
                ? extendedFeature.barcodeFormat()
                : BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT;
    }

    @Override
    public String getCheckInFeatureType() {
        // Returns one of the two ids this class looks features up by, choosing the extended one
        // whenever the brand enables manual barcodes.
        return isManualBarcodeEnabled() ? "checkInExtended" : "checkIn";
    }
}
