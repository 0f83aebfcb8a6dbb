/*
 * Answers app configuration questions, mostly by reading boolean and string values from Android
 * resources, so each answer depends on the build's resource set. No value is cached: each getter
 * reads its resource or source again on every call. The transition package name comes from the
 * branding use case rather than from resources. The brand resources type is a hard-coded constant.
 */
package com.tortevo.mobile.core;

import android.content.Context;
import android.content.res.Resources;

import com.tortevo.mobile.R;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

/**
 * Holds build-time settings defined in XML resources.
 *
 */
@ApplicationScope
public class StaticConfig implements IStaticConfig {

    /**
     * Source for the feature flags, the locale code and the secondary analytics key.
     */
    private final Resources resources;
    /**
     * Used only for the brand identifier strings and the default brand resources type.
     */
    private final Context context;
    /**
     * Supplies the one value here that is not a resource, the transition package name.
     */
    private final IBrandingConfigUseCase brandingConfigUseCase;

    public StaticConfig(Resources resources, Context context, IBrandingConfigUseCase brandingConfigUseCase)
    {
        this.resources = resources;
        this.context = context;
        this.brandingConfigUseCase = brandingConfigUseCase;
    }

    @Override
    public String getTransitionAppPackageName() {
        // Delegates on every call, so the result is whatever the use case reports at that moment,
        // not a build-time resource.
        return brandingConfigUseCase.getDynamicTransitionPackageName();
    }

    @Override
    public boolean isBranchEnabled() {
        return resources.getBoolean(R.bool.use_branch);
    }

    @Override
    public boolean isMemberIdAlphanumeric() {
        return resources.getBoolean(R.bool.feature_memberid_alphanumeric);
    }

    @Override
    public boolean isChessDashboardEnabled() {
        return resources.getBoolean(R.bool.feature_chess_dashboard);
    }

    @Override
    public boolean isCustomDynamicWebTileEnabled() {
        // Reads the custom_dynamic_web_title flag.
        return resources.getBoolean(R.bool.custom_dynamic_web_title);
    }

    @Override
    public boolean isFirstUseModeExtendedEnabled() {
        return resources.getBoolean(R.bool.feature_first_use_mode_extended_enabled);
    }

    @Override
    public boolean isFakeClubCheckinEnabled() {
        return resources.getBoolean(R.bool.feature_fake_club_checkin_enabled);
    }

    @Override
    public boolean isTransparentActionBarOnDashboardEnabled() {
        return resources.getBoolean(R.bool.feature_transparent_action_bar_on_dashboard_enabled);
    }

    @Override
    public String getLocaleCode() {
        return resources.getString(R.string.locale);
    }

    @Override
    public boolean isContainerApp() {
        return resources.getBoolean(R.bool.is_container_app);
    }

    @Override
    public String getBrandIdentifier() {
        return context.getString(R.string.brand_identifier);
    }

    @Override
    public String getBrandIdentifierDefault() {
        return context.getString(R.string.brand_identifier_default);
    }

    @Override
    public String getBrandResourcesType() {
        // Constant, unlike the default variant below, which is read from a string resource.
        return "prod";
    }

    @Override
    public String getBrandResourcesTypeDefault() {
        return context.getString(R.string.brand_resources_type_default);
    }

    /**
     * Read through the same Resources instance as the flags.
     */
    public String googleAnalyticsKeySecondary() {
        return resources.getString(R.string.google_analytics_secondary_key);
    }
}
