/*
 * Fetches the member and merges first name, last name, email and measurement unit into the stored
 * profile and credentials. It then saves both and tracks the success event. A failed fetch tracks
 * the fail event with the error and rethrows, and nothing is saved.
 */
package com.tortevo.mobile.settings.task;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.inject.components.ApplicationComponent;

/**
 * Loads the member's profile from the server again and stores it with the sign-in name it gives.
 */
public class RefreshUsernameAndPasswordTask implements DependantTask {

    private final AnalyticsEvent successEvent;
    private final AnalyticsEvent failEvent;

    public RefreshUsernameAndPasswordTask(AnalyticsEvent successEvent, AnalyticsEvent failEvent) {
        this.successEvent = successEvent;
        this.failEvent = failEvent;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ApplicationComponent component = TortevoApplication.getComponent();
        JsonNode member;
        try {
            member = component.exerciser().getUserProfile();
        } catch (Exception e) {
            component.analyticsTracker().trackEvent(failEvent.addErrorParams(e));
            // Rethrown after tracking, so the task runner still sees the failure.
            throw e;
        }
        UserProfile profile = component.userProfilePreference().get();
        // asText(default) keeps the stored value when a field is absent; for example, a reply
        // without lastName leaves the saved last name unchanged.
        profile.setFirstName(member.path("firstName").asText(profile.getFirstName()));
        profile.setLastName(member.path("lastName").asText(profile.getLastName()));
        profile.setEmail(member.path("email").asText(profile.getEmail()));
        UserCredentials credentials = component.userCredentials();
        credentials.setUsername(profile.getEmail());
        credentials.setMeasurementUnit(member.path("measurementUnit").asText(credentials.getMeasurementUnit()));
        // Saving happens only after all fields are merged, so an exception earlier stores neither
        // record.
        component.userProfilePreference().set(profile);
        component.userCredentialsPreference().set(credentials);
        component.analyticsTracker().trackEvent(successEvent);
    }
}
