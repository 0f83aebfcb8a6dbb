/*
 * Stores the Context and TasksExecutor it is given for looking a member up by email;
 * ILocateUseCase declares no methods.
 */
package com.tortevo.mobile.locate_user.usecases;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;

/**
 * Looks a member up by email.
 */
public class LocateUseCase implements ILocateUseCase {

    private final Context context;
    private final TasksExecutor tasksExecutor;

    public LocateUseCase(Context context, TasksExecutor tasksExecutor) {
        this.context = context;
        this.tasksExecutor = tasksExecutor;
    }
}
