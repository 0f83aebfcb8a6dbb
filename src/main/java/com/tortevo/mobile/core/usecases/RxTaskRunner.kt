/*
 * Runs a block on the io scheduler and delivers its value on the Android main thread, unless a
 * cache key for it was recorded recently enough in the "rxtasks" shared preferences. Each
 * successful run that has a cache strategy stores the current time under its key. isCashValid
 * checks that time against the expiry window. clearCache removes every key, so the next run of
 * each task executes again. The two run overloads differ in the observer type they accept and in
 * what they return.
 */
package com.tortevo.mobile.core.usecases

import android.content.Context
import android.content.SharedPreferences
import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ApplicationScope
import io.reactivex.Maybe
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Provider

@ApplicationScope
class RxTaskRunner(
        val context: Context,
        val networkInfoProvider: Provider<NetworkInfo?>,
        val systemUtils: ISystemUtils
) {
    val prefs: SharedPreferences = context.getSharedPreferences("rxtasks", Context.MODE_PRIVATE)

    /**
     * On success only onNext is called on the UseCaseObserver, and the disposable comes back
     * wrapped in RxSubscription.
     */
    fun <T> run(observer: UseCaseObserver<T>, cacheStrategy: CacheStrategy? = null, callable: () -> T): Subscription {
        return if (isCashValid(cacheStrategy)) {
            Timber.d("Task is done already. CacheKey=${cacheStrategy?.cacheKey}")
            // While the cache is valid the block is skipped: an empty Maybe completes without a
            // value, so the observer gets onComplete but never onNext.
            Maybe.empty<T>()
                    .subscribe(observer::onNext, observer::onError, observer::onComplete)
                    .let { RxSubscription(it) }
        } else {
            Single.fromCallable(callable)
                    .checkIfOnline(networkInfoProvider)
                    .doOnSuccess {
                        cacheStrategy?.let {
                            prefs.edit().putLong(cacheStrategy.cacheKey, System.currentTimeMillis()).apply()
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer::onNext, observer::onError)
                    .let { RxSubscription(it) }
        }
    }

    fun <T : Any> run(observer: Observer<T>, cacheStrategy: CacheStrategy? = null, callable: () -> T): Disposable {
        return if (isCashValid(cacheStrategy)) {
            Timber.d("Task is done already. CacheKey=${cacheStrategy?.cacheKey}")
            Maybe.empty<T>()
                    .subscribe(observer::onNext, observer::onError, observer::onComplete)
        } else {
            Single.fromCallable(callable)
                    .checkIfOnline(networkInfoProvider)
                    .doOnSuccess {
                        cacheStrategy?.let {
                            prefs.edit().putLong(cacheStrategy.cacheKey, System.currentTimeMillis()).apply()
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ observer.onNext(it); observer.onComplete() }, observer::onError)
        }
    }

    fun clearCache() {
        prefs.edit().clear().apply()
    }

    /**
     * With expiryTime 60000 and a current time of 100000, a key stored at 50000 is valid because
     * 50000 > 40000, while a key stored at 30000 is not. A missing key reads as -1, and a null
     * strategy never counts as cached.
     */
    private fun isCashValid(cacheStrategy: CacheStrategy?) =
            cacheStrategy != null && prefs.getLong(cacheStrategy.cacheKey, -1) > systemUtils.currentTime() - cacheStrategy.expiryTime
}
