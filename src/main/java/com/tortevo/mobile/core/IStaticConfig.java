/*
 * Read-only settings fixed for each brand build: on/off feature flags, plus strings such as the
 * locale code, the brand identifier and the resource type.
 */
package com.tortevo.mobile.core;

/**
 * Build-time settings of the brand: feature flags and brand strings.
 */
public interface IStaticConfig {

    /**
     * The build-time package name; IBrandingConfigUseCase.getDynamicTransitionPackageName reads a
     * stored one instead.
     */
    String getTransitionAppPackageName();

    boolean isBranchEnabled();

    boolean isMemberIdAlphanumeric();

    boolean isChessDashboardEnabled();

    boolean isCustomDynamicWebTileEnabled();

    boolean isFirstUseModeExtendedEnabled();

    boolean isFakeClubCheckinEnabled();

    boolean isTransparentActionBarOnDashboardEnabled();

    String getLocaleCode();

    boolean isContainerApp();

    String getBrandIdentifier();

    /**
     * Each of the brand identifier and the resource type has a Default counterpart.
     */
    String getBrandIdentifierDefault();

    String getBrandResourcesType();

    String getBrandResourcesTypeDefault();
}
