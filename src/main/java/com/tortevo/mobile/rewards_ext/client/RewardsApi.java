/*
 * Fetches the rewards terms with one blocking GET to the base URL plus the terms path. The JSON
 * reply is mapped onto RewardsTerms with the given Jackson mapper.
 */
package com.tortevo.mobile.rewards_ext.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.rewards_ext.model.RewardsTerms;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The rewards program's server calls.
 */
public class RewardsApi {

    static final String PATH_TERMS = "/np/rewards/terms";

    private final ObjectMapper mapper;
    private final OkHttpClient httpClient;

    public RewardsApi(ObjectMapper mapper, OkHttpClient httpClient) {
        this.mapper = mapper;
        this.httpClient = httpClient;
    }

    public RewardsTerms getTermsAndCondition() throws IOException {
        Request request = new Request.Builder().url(TortevoUrl.getBase() + PATH_TERMS).header("Accept", "application/json").build();
        // try-with-resources closes the response on every path, including the throw below.
        try (Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // Any status outside 200–299 fails with its code; for example, a 404 gives "HTTP
                // 404".
                throw new IOException("Rewards terms not loaded: HTTP " + response.code());
            }
            return mapper.readValue(response.body().string(), RewardsTerms.class);
        }
    }
}
