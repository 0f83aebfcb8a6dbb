/*
 * Runs as a DependantTask. It looks up the member's credentials and requests the features resource
 * for their uuid with OkHttp. It parses the JSON body as a list of Feature with the shared
 * ObjectMapper and saves that list in the features preference. A non-success status throws
 * IOException, so the stored features are left as they were.
 */
package com.tortevo.mobile.dynamic_features.task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the features of the member's club from the server and stores them. A guest has none to
 * fetch.
 */
public class DynamicFeaturesTask implements DependantTask {

    /**
     * The %s slot takes the uuid passed alongside this path below.
     */
    static final String PATH_FEATURES = "/np/exerciser/%s/features";

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ApplicationComponent component = TortevoApplication.getComponent();
        UserCredentials credentials = component.userCredentials();
        if (credentials == null) {
            return;
        }
        Request request = new Request.Builder()
                .url(TortevoUrl.withPathParameters(PATH_FEATURES, credentials.getUuid()))
                .header("Accept", "application/json")
                .build();
        // Try-with-resources closes the response and its body on every path.
        try (Response response = component.okHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Features not loaded: HTTP " + response.code());
            }
            List<Feature> features = component.objectMapper().readValue(response.body().string(),
                    new TypeReference<List<Feature>>() {});
            component.featuresPreference().set(features);
        }
    }
}
