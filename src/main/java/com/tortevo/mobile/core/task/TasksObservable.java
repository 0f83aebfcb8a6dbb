/*
 * Wraps a DependantTask in a Completable that, once subscribed, runs the task with the application
 * on RxJava's io scheduler; nothing runs before subscription.
 */
package com.tortevo.mobile.core.task;

import com.tortevo.mobile.core.TortevoApplication;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs tasks off the main thread.
 */
public class TasksObservable {

    private final TortevoApplication app;

    public TasksObservable(TortevoApplication app) {
        this.app = app;
    }

    public Completable run(DependantTask task) {
        return Completable.fromAction(() -> task.execute(app)).subscribeOn(Schedulers.io());
    }
}
