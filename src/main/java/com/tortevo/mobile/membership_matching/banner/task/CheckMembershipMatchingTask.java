/*
 * GETs the member's membership JSON and stores its barcode field on the shared credentials. It
 * then writes those credentials back to their preference.
 */
package com.tortevo.mobile.membership_matching.banner.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.inject.components.ApplicationComponent;

/**
 * Asks the server for the club membership matched with the member's account and keeps its barcode.
 */
public class CheckMembershipMatchingTask implements DependantTask {

    static final String PATH_MEMBERSHIP = "/np/exerciser/%s/membership";

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ApplicationComponent component = TortevoApplication.getComponent();
        UserCredentials credentials = component.userCredentials();
        String body = new Call(component.okHttpClient()).acceptJson().url(TortevoUrl.withPathParameters(PATH_MEMBERSHIP, credentials.getUuid()))
                .executeGet().verify().getBody();
        // path never returns null, so a missing barcode field yields a missing node, and
        // asText(null) turns that into null, which clears the stored barcode.
        credentials.setBarcode(component.objectMapper().readTree(body).path("barcode").asText(null));
        // Saving after the change keeps the stored credentials in step with the in-memory object.
        component.userCredentialsPreference().set(credentials);
    }
}
