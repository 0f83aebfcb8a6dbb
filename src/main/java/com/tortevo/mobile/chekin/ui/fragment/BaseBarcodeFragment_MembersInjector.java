/*
 * Static setters, one per dependency, each writing straight into a BaseBarcodeFragment field;
 * reaching those package-private fields requires this class to share the fragment's package.
 */
package com.tortevo.mobile.chekin.ui.fragment;

import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.PackageManagerExtension;

/**
 * Sets the members of a BaseBarcodeFragment.
 */
public final class BaseBarcodeFragment_MembersInjector {

    /**
     * Assigns without a null check, so a null argument leaves the field null; all five setters
     * work this way.
     */
    public static void injectGooglePayBarcodeUseCase(BaseBarcodeFragment instance, IGooglePayBarcodeUseCase googlePayBarcodeUseCase) {
        instance.googlePayBarcodeUseCase = googlePayBarcodeUseCase;
    }

    public static void injectErrorView(BaseBarcodeFragment instance, NetworkingErrorView errorView) {
        instance.errorView = errorView;
    }

    public static void injectBarcodeUseCase(BaseBarcodeFragment instance, IBarcodeUseCase barcodeUseCase) {
        instance.barcodeUseCase = barcodeUseCase;
    }

    public static void injectPackageManagerExtension(BaseBarcodeFragment instance, PackageManagerExtension packageManagerExtension) {
        instance.packageManagerExtension = packageManagerExtension;
    }

    /**
     * The setters touch separate fields and do not depend on each other, so they can run in any
     * order.
     */
    public static void injectBrandConfig(BaseBarcodeFragment instance, IBrandConfig brandConfig) {
        instance.brandConfig = brandConfig;
    }
}
