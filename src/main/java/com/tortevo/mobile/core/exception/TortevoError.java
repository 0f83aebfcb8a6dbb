package com.tortevo.mobile.core.exception;

/**
 * An error reported by the clubs' backend, or found before a request is sent: its code, its
 * message, the response body and the request's URL.
 */
public class TortevoError {

    private final String error;
    private final String message;
    private final String body;
    private final String url;

    public TortevoError(String error, String message, String body, String url) {
        this.error = error;
        this.message = message;
        this.body = body;
        this.url = url;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return error + ": " + message + (url == null ? "" : " (" + url + ")");
    }
}
