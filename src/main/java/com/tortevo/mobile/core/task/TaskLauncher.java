package com.tortevo.mobile.core.task;

import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Runs a task: posts its started event, runs it, then posts its finished event with the result.
 * Both events are sticky: they stay on the bus until removed. Launched with checkCache, a task
 * equal to one that succeeded within its skip period is not run again.
 */
public class TaskLauncher {

    private static final Map<DependantTask, Long> lastSuccessTimes = new ConcurrentHashMap<>();

    private final TortevoApplication app;
    private final DependantTask task;
    private final boolean checkCache;

    private TaskLauncher(TortevoApplication app, DependantTask task, boolean checkCache) {
        this.app = app;
        this.task = task;
        this.checkCache = checkCache;
    }

    public static TaskLauncher initTask(Context context, DependantTask task, boolean checkCache) {
        return new TaskLauncher((TortevoApplication) context.getApplicationContext(), task, checkCache);
    }

    public static TaskLauncher initTask(Context context, DependantTask task) {
        return initTask(context, task, false);
    }

    /**
     * Runs the task off the main thread; its finished event is posted on the main thread.
     *
     * @return false when the task was not run because its last result is still fresh
     */
    public boolean launch() {
        if (isFresh()) {
            return false;
        }
        postSticky(task.createStartedEvent());
        TortevoApplication.getComponent().tasksObservable().run(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> finished(TaskExecutionResult.SUCCESS, null),
                        error -> finished(TaskExecutionResult.of(error), error instanceof Exception ? (Exception) error : new Exception(error)));
        return true;
    }

    /**
     * Runs the task now, on the calling thread, and throws what it fails with.
     */
    public void launchSync() throws Exception {
        if (isFresh()) {
            return;
        }
        postSticky(task.createStartedEvent());
        try {
            task.execute(app);
        } catch (Exception e) {
            finished(TaskExecutionResult.of(e), e);
            throw e;
        }
        finished(TaskExecutionResult.SUCCESS, null);
    }

    private boolean isFresh() {
        Long lastSuccess = lastSuccessTimes.get(task);
        return checkCache && lastSuccess != null && System.currentTimeMillis() - lastSuccess < task.getSkipExecutionPeriod();
    }

    private void finished(TaskExecutionResult result, Exception error) {
        if (result == TaskExecutionResult.SUCCESS) {
            lastSuccessTimes.put(task, System.currentTimeMillis());
            lastSuccessTimes.keySet().removeIf(other -> Arrays.asList(task.getDependantTasksClasses()).contains(other.getClass()));
        }
        postSticky(task.createFinishedEvent(result, error));
    }

    private void postSticky(Object event) {
        if (event != null) {
            EventBusManager.getInstance().postStickyEvent(event);
        }
    }
}
