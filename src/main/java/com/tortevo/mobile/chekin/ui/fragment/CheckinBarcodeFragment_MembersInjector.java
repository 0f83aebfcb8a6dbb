/*
 * Fills the injectable fields of a CheckinBarcodeFragment from sixteen Dagger providers. The
 * providers are handed to the constructor, usually through create, and kept in final fields. Each
 * injectMembers call pulls a value from the providers and writes it into the fragment in two
 * stages: five values go through the BaseBarcodeFragment injector, then the rest go through the
 * static inject methods declared here. Those static methods assign the fragment's fields directly,
 * so they compile only while those fields are visible in this package and not private. Injection
 * has to run before the fragment reads any of these fields.
 */
package com.tortevo.mobile.chekin.ui.fragment;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.usecases.IBarcodeDisplayingRulesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so one injector can serve many fragment instances
 * and every injectMembers call asks the providers again.
 */
public final class CheckinBarcodeFragment_MembersInjector implements MembersInjector<CheckinBarcodeFragment> {
  private final Provider<IGooglePayBarcodeUseCase> googlePayBarcodeUseCaseProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  /**
   * barcodeUseCaseProvider and packageManagerExtensionProvider each feed two assignments in
   * injectMembers, one through the base injector and one through this class.
   */
  private final Provider<IBarcodeUseCase> barcodeUseCaseProvider;

  private final Provider<PackageManagerExtension> packageManagerExtensionProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider;

  private final Provider<IClubCheckinUseCase> checkinUsecaseProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<IClubCheckInDisplayedUseCase> checkInDisplayedUseCaseProvider;

  private final Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider;

  private final Provider<IBarcodeDisplayingRulesUseCase> displayingRulesUseCaseProvider;

  /**
   * Unlike the other fifteen providers, this one is never resolved here; it is handed to the
   * fragment whole, so the fragment decides when and how often to call get().
   */
  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<IToaster> toasterProvider;

  /**
   * Stores the providers without null checks. A null provider fails with a NullPointerException
   * only when injectMembers calls get() on it. credentialsProvider is passed on unresolved, so a
   * null there reaches the fragment as is.
   */
  public CheckinBarcodeFragment_MembersInjector(
      Provider<IGooglePayBarcodeUseCase> googlePayBarcodeUseCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IBarcodeUseCase> barcodeUseCaseProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider,
      Provider<IClubCheckinUseCase> checkinUsecaseProvider,
      Provider<IStaticConfig> staticConfigProvider, Provider<EventBusManager> eventBusManagerProvider,
      Provider<IClubCheckInDisplayedUseCase> checkInDisplayedUseCaseProvider,
      Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<IBarcodeDisplayingRulesUseCase> displayingRulesUseCaseProvider,
      Provider<UserCredentials> credentialsProvider,
      Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IToaster> toasterProvider) {
    this.googlePayBarcodeUseCaseProvider = googlePayBarcodeUseCaseProvider;
    this.errorViewProvider = errorViewProvider;
    this.barcodeUseCaseProvider = barcodeUseCaseProvider;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.checkinFeaturesUsecaseProvider = checkinFeaturesUsecaseProvider;
    this.checkinUsecaseProvider = checkinUsecaseProvider;
    this.staticConfigProvider = staticConfigProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.checkInDisplayedUseCaseProvider = checkInDisplayedUseCaseProvider;
    this.rateClubVisitUseCaseProvider = rateClubVisitUseCaseProvider;
    this.displayingRulesUseCaseProvider = displayingRulesUseCaseProvider;
    this.credentialsProvider = credentialsProvider;
    this.checkInDisplayPreferenceProvider = checkInDisplayPreferenceProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the injector typed
   * as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<CheckinBarcodeFragment> create(
      Provider<IGooglePayBarcodeUseCase> googlePayBarcodeUseCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IBarcodeUseCase> barcodeUseCaseProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IClubCheckinFeaturesUseCase> checkinFeaturesUsecaseProvider,
      Provider<IClubCheckinUseCase> checkinUsecaseProvider,
      Provider<IStaticConfig> staticConfigProvider, Provider<EventBusManager> eventBusManagerProvider,
      Provider<IClubCheckInDisplayedUseCase> checkInDisplayedUseCaseProvider,
      Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<IBarcodeDisplayingRulesUseCase> displayingRulesUseCaseProvider,
      Provider<UserCredentials> credentialsProvider,
      Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IToaster> toasterProvider) {
    return new CheckinBarcodeFragment_MembersInjector(googlePayBarcodeUseCaseProvider, errorViewProvider, barcodeUseCaseProvider, packageManagerExtensionProvider, brandConfigProvider, checkinFeaturesUsecaseProvider, checkinUsecaseProvider, staticConfigProvider, eventBusManagerProvider, checkInDisplayedUseCaseProvider, rateClubVisitUseCaseProvider, displayingRulesUseCaseProvider, credentialsProvider, checkInDisplayPreferenceProvider, systemUtilsProvider, toasterProvider);
  }

  /**
   * Resolves the providers in the order written on every call. With unscoped providers, each call
   * yields fresh objects, so two injected fragments hold separate dependencies. If a provider
   * throws, the fields after it in this order are left unassigned.
   */
  @Override
  public void injectMembers(CheckinBarcodeFragment instance) {
    // The five BaseBarcodeFragment values are set before any of this class's own fields.
    BaseBarcodeFragment_MembersInjector.injectGooglePayBarcodeUseCase(instance, googlePayBarcodeUseCaseProvider.get());
    BaseBarcodeFragment_MembersInjector.injectErrorView(instance, errorViewProvider.get());
    // barcodeUseCaseProvider.get() is called here and again for the fragment's own barcodeUseCase
    // a few lines below. Whether both assignments receive the same object depends on how that
    // provider is scoped.
    BaseBarcodeFragment_MembersInjector.injectBarcodeUseCase(instance, barcodeUseCaseProvider.get());
    // The same double resolution applies to packageManagerExtensionProvider, which is read again
    // near the end of this method.
    BaseBarcodeFragment_MembersInjector.injectPackageManagerExtension(instance, packageManagerExtensionProvider.get());
    BaseBarcodeFragment_MembersInjector.injectBrandConfig(instance, brandConfigProvider.get());
    injectCheckinFeaturesUsecase(instance, checkinFeaturesUsecaseProvider.get());
    injectCheckinUsecase(instance, checkinUsecaseProvider.get());
    // Second get() on barcodeUseCaseProvider: with an unscoped provider this can be a different
    // instance from the one given to the base injector.
    injectBarcodeUseCase(instance, barcodeUseCaseProvider.get());
    injectStaticConfig(instance, staticConfigProvider.get());
    injectEventBusManager(instance, eventBusManagerProvider.get());
    injectCheckInDisplayedUseCase(instance, checkInDisplayedUseCaseProvider.get());
    injectRateClubVisitUseCase(instance, rateClubVisitUseCaseProvider.get());
    injectDisplayingRulesUseCase(instance, displayingRulesUseCaseProvider.get());
    // Passes the provider itself rather than get(), matching the Provider<UserCredentials> type of
    // the fragment field. Credentials are therefore resolved at the moment the fragment asks for
    // them, not at injection time.
    injectCredentialsProvider(instance, credentialsProvider);
    injectCheckInDisplayPreference(instance, checkInDisplayPreferenceProvider.get());
    injectSystemUtils(instance, systemUtilsProvider.get());
    // Second get() on packageManagerExtensionProvider, paired with the base-injector call above.
    injectPackageManagerExtension(instance, packageManagerExtensionProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Each static inject method is a single field assignment with no null check, so passing null
   * clears the field. Because they are public and static, code can set one field without building
   * the whole injector.
   */
  public static void injectCheckinFeaturesUsecase(CheckinBarcodeFragment instance,
      IClubCheckinFeaturesUseCase checkinFeaturesUsecase) {
    instance.checkinFeaturesUsecase = checkinFeaturesUsecase;
  }

  public static void injectCheckinUsecase(CheckinBarcodeFragment instance,
      IClubCheckinUseCase checkinUsecase) {
    instance.checkinUsecase = checkinUsecase;
  }

  public static void injectBarcodeUseCase(CheckinBarcodeFragment instance,
      IBarcodeUseCase barcodeUseCase) {
    instance.barcodeUseCase = barcodeUseCase;
  }

  public static void injectStaticConfig(CheckinBarcodeFragment instance,
      IStaticConfig staticConfig) {
    instance.staticConfig = staticConfig;
  }

  public static void injectEventBusManager(CheckinBarcodeFragment instance,
      EventBusManager eventBusManager) {
    instance.eventBusManager = eventBusManager;
  }

  public static void injectCheckInDisplayedUseCase(CheckinBarcodeFragment instance,
      IClubCheckInDisplayedUseCase checkInDisplayedUseCase) {
    instance.checkInDisplayedUseCase = checkInDisplayedUseCase;
  }

  public static void injectRateClubVisitUseCase(CheckinBarcodeFragment instance,
      IRateClubVisitUseCase rateClubVisitUseCase) {
    instance.rateClubVisitUseCase = rateClubVisitUseCase;
  }

  public static void injectDisplayingRulesUseCase(CheckinBarcodeFragment instance,
      IBarcodeDisplayingRulesUseCase displayingRulesUseCase) {
    instance.displayingRulesUseCase = displayingRulesUseCase;
  }

  /**
   * The only setter that stores a Provider instead of a resolved value.
   */
  public static void injectCredentialsProvider(CheckinBarcodeFragment instance,
      Provider<UserCredentials> credentialsProvider) {
    instance.credentialsProvider = credentialsProvider;
  }

  public static void injectCheckInDisplayPreference(CheckinBarcodeFragment instance,
      IPreference<CheckInDisplayInfo> checkInDisplayPreference) {
    instance.checkInDisplayPreference = checkInDisplayPreference;
  }

  public static void injectSystemUtils(CheckinBarcodeFragment instance, ISystemUtils systemUtils) {
    instance.systemUtils = systemUtils;
  }

  public static void injectPackageManagerExtension(CheckinBarcodeFragment instance,
      PackageManagerExtension packageManagerExtension) {
    instance.packageManagerExtension = packageManagerExtension;
  }

  public static void injectToaster(CheckinBarcodeFragment instance, IToaster toaster) {
    instance.toaster = toaster;
  }
}
