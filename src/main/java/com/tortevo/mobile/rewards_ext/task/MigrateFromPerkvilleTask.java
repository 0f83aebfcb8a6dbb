/*
 * Posts an empty JSON object to the migrate endpoint for the stored member UUID and keeps the
 * server's migrationResult text. The task runner calls execute, then createFinishedEvent, which
 * packs that saved text together with the error, if any, into a FinishedEvent. The started event
 * carries nothing.
 */
package com.tortevo.mobile.rewards_ext.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Joins the member to the rewards program, bringing over what the member had in the former one.
 */
public class MigrateFromPerkvilleTask implements DependantTask {

    /**
     * %s is filled with the member's UUID by TortevoUrl.withPathParameters.
     */
    static final String PATH_MIGRATE = "/np/rewards/%s/migrate";

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent {
    }

    public static class FinishedEvent {
        private final TaskExecutionResult result;
        public final MigrationResult migrationResult;
        public final String beError;

        FinishedEvent(TaskExecutionResult result, MigrationResult migrationResult, String beError) {
            this.result = result;
            this.migrationResult = migrationResult;
            this.beError = beError;
        }

        public TaskExecutionResult getTaskExecutionResult() {
            return result;
        }
    }

    /**
     * The server's word on the migration, such as whether the member had points to bring over.
     */
    public static class MigrationResult {
        private final String migrationResult;

        MigrationResult(String migrationResult) {
            this.migrationResult = migrationResult;
        }

        public String getMigrationResult() {
            return migrationResult;
        }
    }

    /**
     * Written by execute and read by createFinishedEvent. It stays null when execute throws before
     * the parse, so a failed run reports a null result.
     */
    private MigrationResult migrationResult;

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ApplicationComponent component = TortevoApplication.getComponent();
        String body = new Call(component.okHttpClient()).acceptJson()
                .url(TortevoUrl.withPathParameters(PATH_MIGRATE, component.userCredentials().getUuid()))
                .body(RequestBody.create(MediaType.parse("application/json"), "{}"))
                .executePost().verify().getBody();
        // path() never returns null, and asText("") returns the given default when the field is
        // absent, so a reply without migrationResult does not throw.
        migrationResult = new MigrationResult(component.objectMapper().readTree(body).path("migrationResult").asText(""));
    }

    @Override
    public Object createStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public Object createFinishedEvent(TaskExecutionResult result, Exception error) {
        // A TortevoException gives the server's raw error body, any other error gives its message,
        // and no error gives null.
        String beError = error instanceof TortevoException ? ((TortevoException) error).getTortevoError().getBody()
                : error == null ? null : error.getMessage();
        return new FinishedEvent(result, migrationResult, beError);
    }
}
