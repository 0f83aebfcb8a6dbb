package com.tortevo.mobile.core.usecases

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.NetworkUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Provider

/**
 * Fails with an IOException, before the work runs, when there is no network connection.
 */
fun <T> Single<T>.checkIfOnline(networkInfoProvider: Provider<out NetworkInfo?>): Single<T> =
        Single.defer {
            if (NetworkUtils.isConnectedToNetwork(networkInfoProvider.get())) this
            else Single.error<T>(IOException("No network connection"))
        }

/**
 * Runs the callable on the IO scheduler and hands its result, or its error, to the observer on the
 * main thread.
 */
fun <T> runWithRx(observer: UseCaseObserver<T>, networkInfoProvider: Provider<out NetworkInfo?>, callable: () -> T): Subscription =
        Single.fromCallable(callable)
                .checkIfOnline(networkInfoProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onNext, observer::onError)
                .let { RxSubscription(it) }
