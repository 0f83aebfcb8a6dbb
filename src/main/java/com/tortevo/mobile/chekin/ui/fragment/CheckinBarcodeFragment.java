/*
 * Inflates the check-in layout, shows the barcode text of the member from credentialsProvider, and
 * draws it with the base class's helper in the format the check-in features use case returns. With
 * no member it only shows a toast and returns the layout; encoding failures also end in a toast
 * while the view is still returned.
 */
package com.tortevo.mobile.chekin.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.usecases.IBarcodeDisplayingRulesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;

import javax.inject.Provider;

/**
 * The member's check-in barcode, in the format the club's check-in features set, shown at the club's desk.
 */
public class CheckinBarcodeFragment extends BaseBarcodeFragment {

    /**
     * credentialsProvider, toaster and checkinFeaturesUsecase must be set before onCreateView,
     * which dereferences them.
     */
    IClubCheckinFeaturesUseCase checkinFeaturesUsecase;
    IClubCheckinUseCase checkinUsecase;
    /**
     * Hides the base class's field of the same name; BaseBarcodeFragment_MembersInjector assigns
     * the base one, so the two are separate fields.
     */
    IBarcodeUseCase barcodeUseCase;
    IStaticConfig staticConfig;
    EventBusManager eventBusManager;
    IClubCheckInDisplayedUseCase checkInDisplayedUseCase;
    IRateClubVisitUseCase rateClubVisitUseCase;
    IBarcodeDisplayingRulesUseCase displayingRulesUseCase;
    Provider<UserCredentials> credentialsProvider;
    IPreference<CheckInDisplayInfo> checkInDisplayPreference;
    ISystemUtils systemUtils;
    PackageManagerExtension packageManagerExtension;
    IToaster toaster;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_checkin_barcode, container, false);
        UserCredentials member = credentialsProvider.get();
        // A null member stops here, leaving the id text and barcode image as the layout defines
        // them.
        if (member == null) {
            toaster.show(R.string.check_in_needs_sign_in);
            return root;
        }
        ((TextView) root.findViewById(R.id.checkin_member_id)).setText(member.getBarcode());
        try {
            // A null barcode becomes a WriterException so it shares the one toast path with
            // encoding failures.
            if (member.getBarcode() == null) {
                throw new WriterException("The member has no check-in barcode");
            }
            // Width is the dimension and height half of it: a 400 px dimension requests a 400 by
            // 200 barcode.
            int size = getResources().getDimensionPixelSize(R.dimen.checkin_barcode_size);
            ((ImageView) root.findViewById(R.id.checkin_barcode)).setImageBitmap(
                    barcodeBitmap(member.getBarcode(), checkinFeaturesUsecase.getBarcodeFormat(), size, size / 2));
        } catch (WriterException | IllegalArgumentException e) {
            // IllegalArgumentException is caught too, as ZXing writers throw it for content or
            // formats they cannot encode.
            toaster.show(R.string.check_in_barcode_failed);
        }
        return root;
    }
}
