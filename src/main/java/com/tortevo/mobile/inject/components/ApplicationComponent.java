/*
 * Builds the app-wide objects once in the constructor and hands them out through accessor methods.
 * The shared pieces are one Jackson mapper, one HTTP client, trackers, four JSON-backed
 * preferences, branding and static config, and an Rx task runner. Some accessors return those
 * shared instances, while others build a fresh object on every call, such as DAOs, use cases and
 * API clients. Many factories receive method references like this::userCredentials, so values are
 * read when a provider is called rather than fixed at build time. The analytics tracker is built
 * lazily under the instance lock.
 */
package com.tortevo.mobile.inject.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi;
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient_Factory;
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO;
import com.tortevo.mobile.app_rating.tracker.AppRatingAnalyticsTracker;
import com.tortevo.mobile.app_rating.usecases.AppRatingFeatureUseCase;
import com.tortevo.mobile.app_rating.usecases.AppRatingStatisticsDataUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.container.storage.TrainingPlansDAO;
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.StaticConfig_Factory;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsModule;
import com.tortevo.mobile.core.analytics.AnalyticsModule_FirebaseAnalyticsTrackerFactory;
import com.tortevo.mobile.core.analytics.AnalyticsModule_GoogleAnalyticsTrackerFactory;
import com.tortevo.mobile.core.analytics.AnalyticsModule_MultiServiceAnalyticsTrackerFactory;
import com.tortevo.mobile.core.analytics.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import com.tortevo.mobile.core.analytics.AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.AnalyticsUtils;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.storage.repository.FeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.RxTaskRunner;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.StandardizedFlowConfig;
import com.tortevo.mobile.login.usecases.AuthorizationUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2;
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2_MembersInjector;
import com.tortevo.mobile.register.usecases.LocalisationUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The application's objects, built by hand once at start.
 */
public class ApplicationComponent {

    /**
     * Keys in the app's SharedPreferences; renaming one leaves values saved under the old key
     * unread.
     */
    public static final String PREF_LAST_USED_CREDENTIALS = "PREF_LAST_USED_CREDENTIALS";
    public static final String PREF_USER_PROFILE = "PREF_USER_PROFILE";
    public static final String PREF_DYNAMIC_FEATURES = "PREF_DYNAMIC_FEATURES";
    public static final String PREF_DASHBOARD2_INTERSTITIAL_SHOWN = "PREF_DASHBOARD2_INTERSTITIAL_SHOWN";

    private final TortevoApplication app;
    private final SharedPreferences preferences;
    /**
     * Field initializers run before the constructor body, so this mapper is ready when the
     * preference adapters below are built. Ignoring unknown properties lets stored or received
     * JSON with extra fields still deserialize, and KotlinModule lets it bind Kotlin classes.
     */
    private final ObjectMapper objectMapper = new ObjectMapper().registerModule(new KotlinModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final TortevoStatsTracker statsTracker = new TortevoStatsTracker();
    private final TasksObservable tasksObservable;
    private final IPreference<UserCredentials> userCredentialsPreference;
    private final IPreference<UserProfile> userProfilePreference;
    private final IPreference<List<Feature>> featuresPreference;
    private final IPreference<Boolean> dashboard2InterstitialShownPreference;
    private final IBrandingConfigUseCase brandingConfigUseCase;
    private final IStaticConfig staticConfig;
    private final RxTaskRunner rxTaskRunner;
    /**
     * Not final: it stays null until analyticsTracker() first builds it and is only written inside
     * that synchronized method.
     */
    private AnalyticsTracker analyticsTracker;
    /**
     * Handed out by reference, so every caller of workoutsHistoryCache() sees and changes the same
     * list.
     */
    private final List<WorkoutHistoryDTO> workoutsHistoryCache = new ArrayList<>();

    public ApplicationComponent(TortevoApplication app) {
        this.app = app;
        this.tasksObservable = new TasksObservable(app);
        preferences = PreferenceUtils.getAppPreferences(app);
        // Each preference stores its type as JSON through the shared mapper. The anonymous
        // TypeReference subclasses keep the full generic type at runtime, so List<Feature> comes
        // back as Feature elements rather than plain maps. The trailing argument is null for the
        // first three and false for the interstitial flag.
        userCredentialsPreference = new Preference<>(preferences, PREF_LAST_USED_CREDENTIALS,
                new ObjectMapperAdapter<>(objectMapper, new TypeReference<UserCredentials>() {}), null);
        userProfilePreference = new Preference<>(preferences, PREF_USER_PROFILE,
                new ObjectMapperAdapter<>(objectMapper, new TypeReference<UserProfile>() {}), null);
        featuresPreference = new Preference<>(preferences, PREF_DYNAMIC_FEATURES,
                new ObjectMapperAdapter<>(objectMapper, new TypeReference<List<Feature>>() {}), null);
        dashboard2InterstitialShownPreference = new Preference<>(preferences, PREF_DASHBOARD2_INTERSTITIAL_SHOWN,
                new ObjectMapperAdapter<>(objectMapper, new TypeReference<Boolean>() {}), false);
        brandingConfigUseCase = new BrandingConfigUseCase(preferences);
        staticConfig = StaticConfig_Factory.newStaticConfig(app.getResources(), app, brandingConfigUseCase);
        // Gets a provider that queries ConnectivityManager on every get(), so the runner sees the
        // current network rather than the one at start.
        rxTaskRunner = new RxTaskRunner(app, networkInfoProvider(), new SystemUtils());
    }

    public ObjectMapper objectMapper() {
        return objectMapper;
    }

    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    /**
     * Builds a new API object per call. Credentials, mapper and client go in as providers, so
     * credentials are whatever is stored when the client asks for them.
     */
    public AdvancedWorkoutsApi advancedWorkoutsApi() {
        return AdvancedWorkoutsClient_Factory.create(this::userCredentials, this::objectMapper, this::okHttpClient,
                LocalisationUseCase::new).get();
    }

    public Provider<NetworkInfo> networkInfoProvider() {
        // The manager is looked up once per call of this method. The returned provider calls
        // getActiveNetworkInfo each time, which returns null when no network is active.
        ConnectivityManager connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager::getActiveNetworkInfo;
    }

    public TortevoStatsTracker statsTracker() {
        return statsTracker;
    }

    public TasksObservable tasksObservable() {
        return tasksObservable;
    }

    public EventBusManager eventBusManager() {
        // Returns the process-wide EventBusManager singleton rather than a field of this
        // component.
        return EventBusManager.getInstance();
    }

    public CompanyStorageDAO companyStorageDAO() {
        return new CompanyStorageDAO(app);
    }

    public IAuthorizationUseCase authorizationUseCase() {
        // A new use case on each call, but built over the same three preference objects, so what
        // it saves is seen by every other user of them.
        return new AuthorizationUseCase(userCredentialsPreference, userProfilePreference, featuresPreference);
    }

    public IPreference<UserCredentials> userCredentialsPreference() {
        return userCredentialsPreference;
    }

    public UserCredentials userCredentials() {
        // Reads the preference on every call, so it reflects the latest saved credentials.
        return userCredentialsPreference.get();
    }

    public IPreference<UserProfile> userProfilePreference() {
        return userProfilePreference;
    }

    public IPreference<List<Feature>> featuresPreference() {
        return featuresPreference;
    }

    public IPreference<Boolean> dashboard2InterstitialShownPreference() {
        return dashboard2InterstitialShownPreference;
    }

    public IFeaturesRepository featuresRepository() {
        // A new repository each call, backed by the shared features preference.
        return new FeaturesRepository(featuresPreference);
    }

    public ExerciserApi exerciser() {
        // Credentials are read once here, so an instance made before they change keeps the old
        // value.
        return new ExerciserApi(objectMapper, okHttpClient, userCredentials());
    }

    public void inject(UpdateUserProfileTaskV2 task) {
        // Each provider builds its object when the injector asks. MembershipMatchingUseCase reads
        // credentials at that moment, while rxTaskRunner is the shared instance.
        UpdateUserProfileTaskV2_MembersInjector.create(() -> new MembershipMatchingUseCase(userCredentials()),
                () -> new StandardizedFlowConfig(app.getResources()), this::rxTaskRunner,
                () -> new WorkoutExerciseDAO(app), () -> new TrainingPlansDAO(app)).injectMembers(task);
    }

    public IBrandConfig brandConfig() {
        return new BrandConfig(app.getResources());
    }

    public IBrandingConfigUseCase brandingConfigUseCase() {
        return brandingConfigUseCase;
    }

    public IStaticConfig staticConfig() {
        return staticConfig;
    }

    public RxTaskRunner rxTaskRunner() {
        return rxTaskRunner;
    }

    /**
     * The first page of the member's workout history as last loaded.
     */
    public List<WorkoutHistoryDTO> workoutsHistoryCache() {
        // Returns the live list, not a copy; anything a caller adds or clears is seen by all
        // others.
        return workoutsHistoryCache;
    }

    /**
     * Built on first use, with the member signed in at that moment.
     */
    public synchronized AnalyticsTracker analyticsTracker() {
        // The lock makes concurrent first calls produce one tracker. Credentials are passed as
        // this::userCredentials, so they are read whenever the tracker's provider is called, not
        // captured here.
        if (analyticsTracker == null) {
            AnalyticsModule module = new AnalyticsModule();
            IAppRatingFeatureUseCase appRatingFeatureUseCase = new AppRatingFeatureUseCase(app.getResources());
            // Assembled from the Google and Firebase tracker factories, with the company DAO
            // supplied as a provider that builds a new DAO per call.
            AnalyticsTracker standard = AnalyticsModule_MultiServiceAnalyticsTrackerFactory.create(module, this::userCredentials,
                    this::companyStorageDAO,
                    AnalyticsModule_GoogleAnalyticsTrackerFactory.create(module, () -> app, BrandFeatureConfigs::new, () -> brandingConfigUseCase),
                    AnalyticsModule_FirebaseAnalyticsTrackerFactory.create(module, () -> app), AnalyticsUtils::new).get();
            // Takes the tracker above and shares the single appRatingFeatureUseCase instance with
            // the final tracker.
            AnalyticsTracker appRating = AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory.create(module, () -> standard,
                    AppRatingAnalyticsTracker::new, () -> appRatingFeatureUseCase).get();
            // Only this result is cached; the standard and app-rating trackers live on only inside
            // it.
            analyticsTracker = AnalyticsModule_ProvideAnalyticsTrackerFactory.create(module, () -> standard, () -> appRating,
                    () -> appRatingFeatureUseCase, () -> new AppRatingStatisticsDataUseCase(preferences)).get();
        }
        return analyticsTracker;
    }

    /**
     * True when the app runs under Robolectric.
     */
    public boolean isUnitTest() {
        // The literal is compared first, so a null fingerprint gives false instead of throwing.
        return "robolectric".equals(Build.FINGERPRINT);
    }

    /**
     * True when the app runs under Espresso on a device.
     */
    public boolean isInstrumentationTest() {
        try {
            // The result depends only on whether this class can be loaded; Class.forName also
            // initializes it when found.
            Class.forName("android.support.test.espresso.Espresso");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
