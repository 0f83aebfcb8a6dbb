/*
 * Builds the analytics tracker graph. The Google and Firebase trackers are created from the
 * application and its debug flag. A standard composite tracker holds the Google tracker unless a
 * unit or instrumentation test is running, then gets custom dimensions from the user's home club.
 * An app-rating composite wraps that standard tracker together with the rating tracker.
 * provideAnalyticsTracker picks one of the two composites each time it is called. Two other
 * methods simply return the concrete utils and server tracker they receive.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.app_rating.tracker.AppRatingAnalyticsTracker;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingStatisticsDataUseCase;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.firebase.FirebaseAnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.analytics.multiservice.MultiServiceAnalyticsTracker;
import com.tortevo.mobile.core.analytics.qualifiers.AppRatingAnalytics;
import com.tortevo.mobile.core.analytics.qualifiers.StandardAnalytics;
import com.tortevo.mobile.core.analytics.server_tracker.TortevoServerAnalyticsTracker;
import com.tortevo.mobile.core.analytics.server_tracker.ServerAnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.AnalyticsUtils;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import javax.inject.Provider;

public class AnalyticsModule {

    /**
     * Binds the interface to the concrete implementation by returning the injected instance
     * unchanged.
     */
    protected IAnalyticsUtils analyticsUtils(AnalyticsUtils analyticsUtils) {
        return analyticsUtils;
    }

    /**
     * Combined with the test-mode check, so Google tracking is on only when this is true and no
     * test is running.
     */
    private static final boolean GOOGLE_ANALYTICS_ENABLED = true;

    @ApplicationScope
    protected GoogleAnalyticsTracker googleAnalyticsTracker(TortevoApplication app,
                                                            BrandFeatureConfigs brandFeatureConfigs,
                                                            IBrandingConfigUseCase brandingConfigUseCase) {
        // The app's debug flag is read once, when the tracker is constructed.
        return new GoogleAnalyticsTracker(app, brandFeatureConfigs, app.isInDebugMode(), brandingConfigUseCase);
    }

    @ApplicationScope
    protected FirebaseAnalyticsTracker firebaseAnalyticsTracker(TortevoApplication app) {
        return new FirebaseAnalyticsTracker(app, app.isInDebugMode());
    }

    @StandardAnalytics
    @ApplicationScope
    protected AnalyticsTracker multiServiceAnalyticsTracker( UserCredentials credentials,
                                                             CompanyStorageDAO companyDAO,
                                                             Provider<GoogleAnalyticsTracker> googleTracker,
                                                             Provider<FirebaseAnalyticsTracker> firebaseTracker,
                                                             IAnalyticsUtils analyticsUtils) {
        // Both checks go through the static application component, so that component must already
        // exist when this provider runs.
        boolean isInTestMode = TortevoApplication.getComponent().isUnitTest()
                || TortevoApplication.getComponent().isInstrumentationTest();

        // Example: in an instrumentation test, isInTestMode is true, so this is false even though
        // the constant is true.
        boolean isGoogleAnalyticsEnabled = !isInTestMode && GOOGLE_ANALYTICS_ENABLED;

        MultiServiceAnalyticsTracker tracker = new MultiServiceAnalyticsTracker();

        // The provider is only dereferenced when needed, so in test mode no Google tracker is ever
        // built and the composite is left without children.
        if (isGoogleAnalyticsEnabled) {
            tracker.add(googleTracker.get());
        }

        // Dimensions are attached to the composite, after its children have been added.
        return postConfigureTracker(tracker, credentials, companyDAO, analyticsUtils);
    }

    @AppRatingAnalytics
    @ApplicationScope
    protected AnalyticsTracker provideAppRatingAnalyticsTracker(@StandardAnalytics AnalyticsTracker multiServiceAnalyticsTracker,
                                                                AppRatingAnalyticsTracker appRatingTracker,
                                                                IAppRatingFeatureUseCase useCase) {
        // The standard tracker is nested as one child, so the result holds both it and the rating
        // tracker.
        return new MultiServiceAnalyticsTracker()
                .add(multiServiceAnalyticsTracker)
                .add(appRatingTracker);
    }

    private AnalyticsTracker postConfigureTracker(AnalyticsTracker tracker,
                                                  UserCredentials credentials,
                                                  CompanyStorageDAO companyDAO,
                                                  IAnalyticsUtils analyticsUtils) {

        // With null credentials no lookup happens and the tracker is returned without custom
        // dimensions.
        if (credentials != null) {
            // The company is looked up by the home club UUID; the result is passed on as is, even
            // if the lookup finds nothing.
            Company company = companyDAO.getCompanyByUuid(credentials.getHomeClubUuid());
            analyticsUtils.trackCustomDimensions(tracker, company, credentials);
        }

        return tracker;
    }

    protected AnalyticsTracker provideAnalyticsTracker(@StandardAnalytics AnalyticsTracker standardAnalytics,
                                                       @AppRatingAnalytics AnalyticsTracker appRatingAnalytics,
                                                       IAppRatingFeatureUseCase useCase,
                                                       IAppRatingStatisticsDataUseCase dataUseCase) {
        // Enabled and not postponed gives the app-rating tracker; enabled but postponed gives
        // standard; disabled gives standard without asking the data use case, because &&
        // short-circuits. Both trackers are built before this choice, since they are parameters.
        return useCase.isFeatureEnabled() && !dataUseCase.isStillPostponed() ? appRatingAnalytics : standardAnalytics;
    }

    /**
     * Binds the interface to the concrete server tracker by returning it unchanged.
     */
    protected ServerAnalyticsTracker serverAnalyticsTracker(TortevoServerAnalyticsTracker tracker) {
        return tracker;
    }
}
