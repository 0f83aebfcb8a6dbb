/*
 * Presenter for the screen that loads a brand's resources. It receives every collaborator through
 * its constructor: screen Arguments, branding config use cases, URL and app icon use cases,
 * navigation for this screen and for authorization, preferences for BrandInfo and
 * BrandToMigrateData, the dynamic features ConfigDAO and the analytics tracker. All of them are
 * stored in final fields and none are created here, so tests can pass substitutes.
 */
package com.tortevo.mobile.container.presenter;

import com.tortevo.mobile.container.load.model.BrandInfo;
import com.tortevo.mobile.container.load.model.BrandToMigrateData;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.container.load.usecase.IChangeAppIconUseCase;
import com.tortevo.mobile.container.navigation.ILoadBrandResNavigation;
import com.tortevo.mobile.container.usecase.ILoadBrandingConfigUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.usecases.ITortevoUrlUseCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;

/**
 * Presenter of the container app's screen that loads a brand's resources.
 */
public class LoadBrandResPresenter {

    private final Arguments arguments;
    /**
     * Kept separate from brandingConfigUseCase: the two are distinct interfaces, and callers bind
     * each one on its own.
     */
    private final ILoadBrandingConfigUseCase loadBrandingConfigUseCase;
    /**
     * With BrandingConfigUseCase bound, this reads the transition package name from preferences
     * and returns null when none is stored.
     */
    private final IBrandingConfigUseCase brandingConfigUseCase;
    private final ITortevoUrlUseCase tortevoUrlUseCase;
    private final IChangeAppIconUseCase changeAppIconUseCase;
    /**
     * This screen's navigation; authNavigation below is the separate login navigation type from
     * another package.
     */
    private final ILoadBrandResNavigation navigation;
    private final AuthorizationNavigation authNavigation;
    /**
     * Preferences that wrap a stored BrandInfo and a stored BrandToMigrateData; IPreference.get
     * returns the stored value.
     */
    private final IPreference<BrandInfo> brandInfoPreference;
    private final IPreference<BrandToMigrateData> brandToMigrateDataPreference;
    /**
     * DAO of the dynamic features config, in the dynamic_features package.
     */
    private final ConfigDAO configDAO;
    private final AnalyticsTracker analytics;

    /**
     * Only stores the references. No collaborator is called during construction, so building the
     * presenter has no side effects.
     */
    public LoadBrandResPresenter(Arguments arguments, ILoadBrandingConfigUseCase loadBrandingConfigUseCase,
                                 IBrandingConfigUseCase brandingConfigUseCase, ITortevoUrlUseCase tortevoUrlUseCase,
                                 IChangeAppIconUseCase changeAppIconUseCase, ILoadBrandResNavigation navigation,
                                 AuthorizationNavigation authNavigation, IPreference<BrandInfo> brandInfoPreference,
                                 IPreference<BrandToMigrateData> brandToMigrateDataPreference, ConfigDAO configDAO,
                                 AnalyticsTracker analytics) {
        this.arguments = arguments;
        this.loadBrandingConfigUseCase = loadBrandingConfigUseCase;
        this.brandingConfigUseCase = brandingConfigUseCase;
        this.tortevoUrlUseCase = tortevoUrlUseCase;
        this.changeAppIconUseCase = changeAppIconUseCase;
        this.navigation = navigation;
        this.authNavigation = authNavigation;
        this.brandInfoPreference = brandInfoPreference;
        this.brandToMigrateDataPreference = brandToMigrateDataPreference;
        this.configDAO = configDAO;
        this.analytics = analytics;
    }

    /**
     * What the screen was opened with.
     */
    public static class Arguments {
    }
}
