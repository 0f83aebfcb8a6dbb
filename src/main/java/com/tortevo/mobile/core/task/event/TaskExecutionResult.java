package com.tortevo.mobile.core.task.event;

import com.tortevo.mobile.core.exception.TortevoException;

import java.io.IOException;

/**
 * How a task ended.
 */
public enum TaskExecutionResult {
    SUCCESS,
    NETWORK_ERROR,
    SERVER_ERROR,
    GENERAL_ERROR;

    /**
     * The result of a task that failed with this error.
     */
    public static TaskExecutionResult of(Throwable error) {
        if (error instanceof IOException) {
            return NETWORK_ERROR;
        }
        return error instanceof TortevoException ? SERVER_ERROR : GENERAL_ERROR;
    }
}
