/*
 * Registers a member by posting the field map as JSON, then, if asked, signs in with the same map
 * and stores the resulting credentials and profile. A registration failure is tracked as the fail
 * event and rethrown unchanged. After success the success event is tracked, and any sign-in
 * failure is wrapped in LoginFailedException. createFinishedEvent turns the thrown error into the
 * flag and error code that listeners receive.
 */
package com.tortevo.mobile.register.task;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Registers a member with the given fields (email, password, firstName, lastName, barcode, homeClubUuid) and,
 * when asked, signs the new member in.
 */
public class StandardRegisterTask implements DependantTask {

    static final String PATH_REGISTER = "/np/exerciser/register";
    static final String PATH_LOGIN = "/np/exerciser/login";
    /**
     * HTTP status that createFinishedEvent maps to a duplicate email.
     */
    static final int STATUS_CONFLICT = 409;

    public enum ErrorCode {
        ERROR_EMAIL_DUPLICATE,
        ERROR_REJECTED
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent {
    }

    /**
     * Posted when the task ends. errorCode is null on success and for errors that are not
     * TortevoException.
     */
    public static class FinishedEvent {
        private final TaskExecutionResult result;
        public final boolean isLoginFailed;
        public final ErrorCode errorCode;

        FinishedEvent(TaskExecutionResult result, boolean isLoginFailed, ErrorCode errorCode) {
            this.result = result;
            this.isLoginFailed = isLoginFailed;
            this.errorCode = errorCode;
        }

        public TaskExecutionResult getTaskExecutionResult() {
            return result;
        }
    }

    /**
     * The member was registered, but signing in failed.
     */
    static class LoginFailedException extends Exception {
        LoginFailedException(Exception cause) {
            super(cause);
        }
    }

    private final Map<String, String> fields;
    private final boolean signIn;
    private final AnalyticsEvent successEvent;
    private final AnalyticsEvent failEvent;

    /**
     * fields should hold email, firstName, lastName, barcode and homeClubUuid; a missing key
     * becomes a null value in the stored credentials.
     */
    public StandardRegisterTask(Map<String, String> fields, boolean signIn, AnalyticsEvent successEvent, AnalyticsEvent failEvent) {
        this.fields = fields;
        this.signIn = signIn;
        this.successEvent = successEvent;
        this.failEvent = failEvent;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ApplicationComponent component = TortevoApplication.getComponent();
        try {
            post(component, PATH_REGISTER, fields);
        } catch (Exception e) {
            // Only registration errors are tracked here; a later sign-in failure is not reported
            // to analytics by this method.
            component.analyticsTracker().trackEvent(failEvent.addErrorParams(e));
            throw e;
        }
        component.analyticsTracker().trackEvent(successEvent);
        if (signIn) {
            try {
                // The sign-in body is the full registration map, not just email and password.
                JsonNode member = post(component, PATH_LOGIN, fields);
                // An answer without a usable uuid fails inside this try, so it also reaches the
                // caller as a LoginFailedException, even though registration already succeeded.
                if (member.path("uuid").asText().isEmpty()) {
                    throw new IllegalStateException("The sign-in answer names no member");
                }
                // The credentials take uuid from the answer and everything else from the submitted
                // fields. The profile then copies from the credentials, so the email is stored as
                // both username and profile email.
                UserCredentials credentials = new UserCredentials();
                credentials.setUuid(member.path("uuid").asText());
                credentials.setUsername(fields.get("email"));
                credentials.setFirstName(fields.get("firstName"));
                credentials.setLastName(fields.get("lastName"));
                credentials.setBarcode(fields.get("barcode"));
                credentials.setHomeClubUuid(fields.get("homeClubUuid"));
                UserProfile profile = new UserProfile();
                profile.setFirstName(credentials.getFirstName());
                profile.setLastName(credentials.getLastName());
                profile.setEmail(credentials.getUsername());
                profile.setHomeClubUuuid(credentials.getHomeClubUuid());
                component.userCredentialsPreference().set(credentials);
                component.userProfilePreference().set(profile);
            } catch (Exception e) {
                // Every sign-in error, server errors included, becomes a LoginFailedException.
                // That is not a TortevoException, so its finished event carries isLoginFailed true
                // and a null errorCode.
                throw new LoginFailedException(e);
            }
        }
    }

    /**
     * Serialises the map with the shared ObjectMapper and posts it to the base URL plus path, with
     * a JSON content type and JSON accept header. It then calls verify on the response and parses
     * the body as a JSON tree.
     */
    private static JsonNode post(ApplicationComponent component, String path, Map<String, String> body) throws Exception {
        String json = component.objectMapper().writeValueAsString(body);
        return component.objectMapper().readTree(new Call(component.okHttpClient()).acceptJson().url(TortevoUrl.getBase() + path)
                .body(RequestBody.create(MediaType.parse("application/json"), json)).executePost().verify().getBody());
    }

    @Override
    public Object createStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public Object createFinishedEvent(TaskExecutionResult result, Exception error) {
        // Example: a TortevoException with status 409 gives ERROR_EMAIL_DUPLICATE, and one with
        // status 400 gives ERROR_REJECTED. Any other exception, or none, gives null.
        ErrorCode errorCode = !(error instanceof TortevoException) ? null
                : ((TortevoException) error).getStatus() == STATUS_CONFLICT ? ErrorCode.ERROR_EMAIL_DUPLICATE : ErrorCode.ERROR_REJECTED;
        return new FinishedEvent(result, error instanceof LoginFailedException, errorCode);
    }
}
