package com.tortevo.mobile.core.client;

import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request to the clubs' backend, built step by step and sent through the given OkHttpClient.
 * Each builder method changes this call and returns it.
 */
public class Call {

    private static final RequestBody EMPTY_BODY = RequestBody.create(null, new byte[0]);

    private final OkHttpClient httpClient;
    private final Request.Builder request = new Request.Builder();
    private HttpUrl.Builder url;
    private RequestBody body = EMPTY_BODY;

    public Call(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public Call acceptJson() {
        request.header("Accept", "application/json");
        return this;
    }

    /**
     * The member the request is made for. The client the call goes through signs its requests and
     * the URL names the member, so nothing is added here.
     */
    public Call credentials(UserCredentials credentials) {
        return this;
    }

    public Call url(String url) {
        this.url = HttpUrl.get(url).newBuilder();
        return this;
    }

    /**
     * Adds a query parameter; a null value adds none.
     */
    public Call param(String name, String value) {
        if (value != null) {
            url.addQueryParameter(name, value);
        }
        return this;
    }

    public Call param(String name, int value) {
        return param(name, String.valueOf(value));
    }

    public Call body(RequestBody body) {
        this.body = body;
        return this;
    }

    public Response executeGet() throws IOException {
        return execute(request.get());
    }

    public Response executePost() throws IOException {
        return execute(request.post(body));
    }

    public Response executePut() throws IOException {
        return execute(request.put(body));
    }

    public Response executeDelete() throws IOException {
        return execute(request.delete());
    }

    private Response execute(Request.Builder builder) throws IOException {
        Request built = builder.url(url.build()).build();
        try (okhttp3.Response response = httpClient.newCall(built).execute()) {
            return new Response(built.url().toString(), response.code(), response.body() == null ? "" : response.body().string());
        }
    }

    /**
     * The status and body of a sent call.
     */
    public static class Response {

        private final String url;
        private final int code;
        private final String body;

        Response(String url, int code, String body) {
            this.url = url;
            this.code = code;
            this.body = body;
        }

        public String getBody() {
            return body;
        }

        public boolean isSuccess() {
            return code >= 200 && code < 300;
        }

        /**
         * Returns this response when it succeeded; throws the backend's error otherwise.
         */
        public Response verify() throws TortevoException {
            if (!isSuccess()) {
                throw new TortevoException(code, new TortevoError(String.valueOf(code), "Request failed", body, url), code == 401);
            }
            return this;
        }
    }
}
