/*
 * Stores the Context and TasksExecutor it is constructed with for the password-reset request; like
 * IResetPasswordUseCase, it declares no methods.
 */
package com.tortevo.mobile.locate_user.usecases;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;

/**
 * Asks the server to reset a member's password.
 */
public class ResetPasswordUseCase implements IResetPasswordUseCase {

    private final Context context;
    private final TasksExecutor tasksExecutor;

    public ResetPasswordUseCase(Context context, TasksExecutor tasksExecutor) {
        this.context = context;
        this.tasksExecutor = tasksExecutor;
    }
}
