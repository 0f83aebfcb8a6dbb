/*
 * Downloads one club's opening hours as a JSON array, parses it into Hours and passes the list to
 * WorkingHoursDAO.save, which replaces that club's stored rows. A non-success HTTP status throws
 * an IOException before anything is stored. The task also creates a StartedEvent and a
 * FinishedEvent for Listener implementations. Equality is defined by club UUID, so two tasks for
 * the same club are equal.
 */
package com.tortevo.mobile.contacts.task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.contacts.dao.WorkingHoursDAO;
import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a club's opening hours from the server and stores them for WorkingHoursLoader.
 */
public class LoadContactsTask implements DependantTask {

    /**
     * TortevoUrl.withPathParameters fills %s with the club UUID and prepends the base URL; for
     * club abc the path becomes /np/company/abc/workinghours.
     */
    static final String PATH_WORKING_HOURS = "/np/company/%s/workinghours";

    private final String clubUuid;

    public LoadContactsTask(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // The shared HTTP client and the JSON mapper both come from the application's component.
        ApplicationComponent component = TortevoApplication.getComponent();
        Request request = new Request.Builder()
                .url(TortevoUrl.withPathParameters(PATH_WORKING_HOURS, clubUuid))
                .header("Accept", "application/json")
                .build();
        // try-with-resources closes the response, and with it the body, on both the success path
        // and the exception path.
        try (Response response = component.okHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Working hours not loaded: HTTP " + response.code());
            }
            // Unknown JSON fields are skipped because Hours is annotated to ignore them. Parsing
            // finishes before save runs, so a parse failure leaves the stored rows untouched.
            List<Hours> hours = component.objectMapper().readValue(response.body().string(), new TypeReference<List<Hours>>() {});
            new WorkingHoursDAO(app).save(clubUuid, hours);
        }
    }

    @Override
    public Object createStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public Object createFinishedEvent(TaskExecutionResult result, Exception error) {
        // The error argument is not put into the event; listeners get only the execution result.
        return new FinishedEvent(result);
    }

    /**
     * equals and hashCode both use only clubUuid, so two tasks built for the same club compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof LoadContactsTask && clubUuid.equals(((LoadContactsTask) o).clubUuid);
    }

    @Override
    public int hashCode() {
        return clubUuid.hashCode();
    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent {
    }

    public static class FinishedEvent {

        public final TaskExecutionResult result;

        public FinishedEvent(TaskExecutionResult result) {
            this.result = result;
        }
    }
}
