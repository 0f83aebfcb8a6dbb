package com.tortevo.mobile.core.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;

/**
 * A unit of background work, such as refreshing data from the server.
 */
public interface DependantTask {

    void execute(TortevoApplication app) throws Exception;

    /**
     * The tasks whose results depend on this one's: when this one succeeds, they count as not run,
     * so the next launch runs them even within their skip period.
     */
    default Class[] getDependantTasksClasses() {
        return new Class[0];
    }

    /**
     * Milliseconds for which a success stays fresh: launched with checkCache, an equal task is not
     * run again within them.
     */
    default long getSkipExecutionPeriod() {
        return 0;
    }

    /**
     * The event posted when the task starts, or null for none.
     */
    default Object createStartedEvent() {
        return null;
    }

    /**
     * The event posted when the task has run, with its result and the error it failed with, or
     * null for none.
     */
    default Object createFinishedEvent(TaskExecutionResult result, Exception error) {
        return null;
    }
}
