/*
 * Reads and writes the signed-in member's profile over HTTP. Each method builds a fresh Call on
 * the injected client and fills the profile path with the credentials' uuid. verify() turns a
 * non-2xx status into TortevoException. Jackson's ObjectMapper writes the update body and parses
 * what is read.
 */
package com.tortevo.mobile.core.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * The member's profile on the server.
 */
public class ExerciserApi {

    static final String PATH_PROFILE = "/np/exerciser/%s/profile";

    private final ObjectMapper mapper;
    private final OkHttpClient httpClient;
    private final UserCredentials credentials;

    public ExerciserApi(ObjectMapper mapper, OkHttpClient httpClient, UserCredentials credentials) {
        this.mapper = mapper;
        this.httpClient = httpClient;
        this.credentials = credentials;
    }

    public void updateUserProfile(UpdateProfileTaskArguments arguments) throws Exception {
        // LinkedHashMap keeps the four keys in insertion order in the serialised JSON.
        Map<String, String> body = new LinkedHashMap<>();
        body.put("firstName", arguments.firstName());
        body.put("lastName", arguments.lastName());
        body.put("email", arguments.email());
        body.put("measurementUnit", arguments.measurementUnit());
        // Sends the JSON as a PUT. verify() throws for any status outside 200 to 299, and a
        // successful response body is discarded.
        new Call(httpClient).acceptJson().url(TortevoUrl.withPathParameters(PATH_PROFILE, credentials.getUuid()))
                .body(RequestBody.create(MediaType.parse("application/json"), mapper.writeValueAsString(body))).executePut().verify();
    }

    /**
     * Fails with TortevoException before any parsing when the status is not 2xx; otherwise the
     * whole body is parsed as a JSON tree.
     */
    public JsonNode getUserProfile() throws Exception {
        return mapper.readTree(new Call(httpClient).acceptJson().url(TortevoUrl.withPathParameters(PATH_PROFILE, credentials.getUuid()))
                .executeGet().verify().getBody());
    }
}
