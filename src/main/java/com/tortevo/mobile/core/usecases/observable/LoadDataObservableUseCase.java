/*
 * execute stores the observer, drops any earlier task subscription and runs the task through
 * TasksObservable. On the main thread, success and failure alike restart the loader, keyed by
 * key's hash code and given the stored arguments. Subclasses supply onCreateLoader. onLoadFinished
 * passes each loaded value to the current observer.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.TasksObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Refreshes data with a task, then loads it from storage through the subclass's loader and hands
 * it to the observer. A failed task is reported, and what storage holds is loaded all the same.
 */
public abstract class LoadDataObservableUseCase<T> implements LoaderManager.LoaderCallbacks<T> {

    private final LoaderManager loaderManager;
    private final TasksObservable tasksObservable;
    private final String key;
    private final DependantTask task;
    private final Bundle loaderArgs;

    private UseCaseObserver<T> observer;
    private Disposable disposable;

    public LoadDataObservableUseCase(LoaderManager loaderManager, TasksObservable tasksObservable, String key,
                                     DependantTask task, Bundle loaderArgs) {
        this.loaderManager = loaderManager;
        this.tasksObservable = tasksObservable;
        this.key = key;
        this.task = task;
        this.loaderArgs = loaderArgs;
    }

    public void execute(UseCaseObserver<T> observer) {
        this.observer = observer;
        // Disposing stops a previous run from restarting the loader again. The observer is already
        // replaced, so loader results arriving now reach the new one.
        dispose();
        disposable = tasksObservable.run(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::load, e -> {
                    observer.onError(e);
                    load();
                });
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void load() {
        // restartLoader, not initLoader, makes every run read storage afresh.
        loaderManager.restartLoader(key.hashCode(), loaderArgs, this);
    }

    @Override
    public void onLoadFinished(Loader<T> loader, T data) {
        if (observer != null) {
            observer.onNext(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<T> loader) {
    }
}
