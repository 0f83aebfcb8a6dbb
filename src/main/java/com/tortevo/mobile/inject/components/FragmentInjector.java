package com.tortevo.mobile.inject.components;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.ui.fragment.CheckinBarcodeFragment;
import com.tortevo.mobile.chekin.ui.fragment.CheckinBarcodeFragment_MembersInjector;
import com.tortevo.mobile.chekin.usecases.ClubCheckinFeaturesUseCase_Factory;
import com.tortevo.mobile.chekin.usecases.IBarcodeDisplayingRulesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.DateDifFormatter;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule_ProvideActionsListenerFactory;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule_ProvideNavigationFactory;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter;
import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter_Factory;
import com.tortevo.mobile.notificationcenter.ui.fragment.NotificationCenterFragment;
import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationCenterView;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;

import dagger.android.AndroidInjector;

/**
 * Builds each fragment's objects and hands them to it, as ActivityInjector does for screens; fragments call it from
 * their base class when attached.
 */
public class FragmentInjector implements AndroidInjector<Fragment> {

    public static final String PREF_CHECK_IN_DISPLAY_INFO = "PREF_CHECK_IN_DISPLAY_INFO";

    @Override
    public void inject(Fragment fragment) {
        if (fragment instanceof CheckinBarcodeFragment) {
            injectCheckinBarcodeFragment((CheckinBarcodeFragment) fragment);
        } else if (fragment instanceof NotificationCenterFragment) {
            injectNotificationCenterFragment((NotificationCenterFragment) fragment);
        }
    }

    private void injectNotificationCenterFragment(NotificationCenterFragment fragment) {
        ApplicationComponent app = TortevoApplication.getComponent();
        NotificationCenterModule module = new NotificationCenterModule();
        NotificationCenterAdapter adapter = NotificationCenterAdapter_Factory.create(
                NotificationCenterModule_ProvideActionsListenerFactory.create(module, fragment::getPresenter),
                fragment::getActivity, DateDifFormatter::new, app::featuresRepository).get();
        BaseFragment2_MembersInjector.injectViewMVP(fragment, new NotificationCenterView(adapter));
        BaseFragment2_MembersInjector.injectPresenter(fragment, new NotificationCenterPresenter(new NotificationsDAO(fragment.getActivity()),
                adapter, NotificationCenterModule_ProvideNavigationFactory.create(module, () -> fragment)));
    }

    private void injectCheckinBarcodeFragment(CheckinBarcodeFragment fragment) {
        ApplicationComponent app = TortevoApplication.getComponent();
        Activity activity = fragment.getActivity();
        IClubCheckinFeaturesUseCase checkinFeaturesUseCase = ClubCheckinFeaturesUseCase_Factory.create(() -> activity,
                app::brandConfig, app::featuresRepository, app::brandingConfigUseCase).get();
        IPreference<CheckInDisplayInfo> checkInDisplayPreference = new Preference<>(PreferenceUtils.getAppPreferences(activity),
                PREF_CHECK_IN_DISPLAY_INFO, new ObjectMapperAdapter<>(app.objectMapper(), new TypeReference<CheckInDisplayInfo>() {}), null);
        CheckinBarcodeFragment_MembersInjector.create(() -> new IGooglePayBarcodeUseCase() {}, () -> new NetworkingErrorView(activity),
                () -> new IBarcodeUseCase() {}, PackageManagerExtension::new, app::brandConfig, () -> checkinFeaturesUseCase,
                () -> new IClubCheckinUseCase() {}, app::staticConfig, app::eventBusManager, () -> new IClubCheckInDisplayedUseCase() {},
                () -> new IRateClubVisitUseCase() {}, () -> new IBarcodeDisplayingRulesUseCase() {}, app::userCredentials,
                () -> checkInDisplayPreference, SystemUtils::new, () -> new Toaster(activity)).injectMembers(fragment);
    }
}
