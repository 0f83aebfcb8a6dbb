/*
 * Fetches the member's workouts and the SHealth category mapping from the backend and maps the
 * JSON with Jackson. Each public call builds a URL, passes it to get, which runs a synchronous
 * OkHttp call, and hands the body string to the ObjectMapper. Neither call may run on Android's
 * main thread. Credentials are read from the provider on every workouts call, so the request goes
 * for whoever is signed in at that moment.
 */
package com.tortevo.mobile.workouts.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.connected_apps.shealth.model.SHealthCategoryMapping;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.workouts.model.Workouts;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.io.IOException;
import java.util.List;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The clubs' backend calls for the member's workouts; each call blocks until the answer is read.
 */
public class WorkoutApi {

    /**
     * The %s is filled with the current member's uuid in workouts. The mapping path takes no
     * parameters and is appended to the base as it is.
     */
    static final String PATH_WORKOUTS = "/np/exerciser/%s/workouts";
    static final String PATH_SHEALTH_CATEGORY_MAPPING = "/np/shealth/category-mapping";

    private final OkHttpClient client;
    private final ObjectMapper objectMapper;
    private final Provider<UserCredentials> credentialsProvider;

    public WorkoutApi(OkHttpClient client, ObjectMapper objectMapper, Provider<UserCredentials> credentialsProvider) {
        this.client = client;
        this.objectMapper = objectMapper;
        this.credentialsProvider = credentialsProvider;
    }

    public Workouts workouts(WorkoutsParameters parameters) throws IOException {
        // sourceFilter, intervalFilter and startDate must be set, because name() and getTime() are
        // called on them. Filters go by enum name and startDate as epoch milliseconds, so a Date
        // of 1000 ms goes out as startDate=1000.
        HttpUrl url = HttpUrl.get(TortevoUrl.withPathParameters(PATH_WORKOUTS, credentialsProvider.get().getUuid())).newBuilder()
                .addQueryParameter("sourceFilter", parameters.getSourceFilter().name())
                .addQueryParameter("intervalFilter", parameters.getIntervalFilter().name())
                .addQueryParameter("pageSize", String.valueOf(parameters.getPageSize()))
                .addQueryParameter("startDate", String.valueOf(parameters.getStartDate().getTime()))
                .build();
        return objectMapper.readValue(get(url.toString()), Workouts.class);
    }

    public List<SHealthCategoryMapping> categoryMapping() throws IOException {
        return objectMapper.readValue(get(TortevoUrl.getBase() + PATH_SHEALTH_CATEGORY_MAPPING),
                new TypeReference<List<SHealthCategoryMapping>>() {});
    }

    /**
     * Any status outside 200–299 becomes an IOException carrying the code and the URL, so callers
     * handle HTTP errors and network failures in the same catch. The try-with-resources closes the
     * response whether or not the body was read.
     */
    private String get(String url) throws IOException {
        Request request = new Request.Builder().url(url).header("Accept", "application/json").build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }
}
