package com.tortevo.mobile.inject.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.login.usecases.AuthorizationUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The application's objects, built by hand once at start.
 */
public class ApplicationComponent {

    public static final String PREF_LAST_USED_CREDENTIALS = "PREF_LAST_USED_CREDENTIALS";
    public static final String PREF_USER_PROFILE = "PREF_USER_PROFILE";
    public static final String PREF_DYNAMIC_FEATURES = "PREF_DYNAMIC_FEATURES";
    public static final String PREF_DASHBOARD2_INTERSTITIAL_SHOWN = "PREF_DASHBOARD2_INTERSTITIAL_SHOWN";

    private final TortevoApplication app;
    private final ObjectMapper objectMapper = new ObjectMapper();
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final TortevoStatsTracker statsTracker = new TortevoStatsTracker();
    private final TasksObservable tasksObservable;
    private final IPreference<UserCredentials> userCredentialsPreference;
    private final IPreference<UserProfile> userProfilePreference;
    private final IPreference<List<Feature>> featuresPreference;
    private final IPreference<Boolean> dashboard2InterstitialShownPreference;

    public ApplicationComponent(TortevoApplication app) {
        this.app = app;
        this.tasksObservable = new TasksObservable(app);
        SharedPreferences preferences = PreferenceUtils.getAppPreferences(app);
        userCredentialsPreference = new Preference<>(preferences, PREF_LAST_USED_CREDENTIALS,
                new ObjectMapperAdapter<>(objectMapper, new TypeReference<UserCredentials>() {}), null);
        userProfilePreference = new Preference<>(preferences, PREF_USER_PROFILE,
                new ObjectMapperAdapter<>(objectMapper, new TypeReference<UserProfile>() {}), null);
        featuresPreference = new Preference<>(preferences, PREF_DYNAMIC_FEATURES,
                new ObjectMapperAdapter<>(objectMapper, new TypeReference<List<Feature>>() {}), null);
        dashboard2InterstitialShownPreference = new Preference<>(preferences, PREF_DASHBOARD2_INTERSTITIAL_SHOWN,
                new ObjectMapperAdapter<>(objectMapper, new TypeReference<Boolean>() {}), false);
    }

    public ObjectMapper objectMapper() {
        return objectMapper;
    }

    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    public Provider<NetworkInfo> networkInfoProvider() {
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
        return EventBusManager.getInstance();
    }

    public CompanyStorageDAO companyStorageDAO() {
        return new CompanyStorageDAO(app);
    }

    public IAuthorizationUseCase authorizationUseCase() {
        return new AuthorizationUseCase(userCredentialsPreference, userProfilePreference);
    }

    public IPreference<UserCredentials> userCredentialsPreference() {
        return userCredentialsPreference;
    }

    public UserCredentials userCredentials() {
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
}
