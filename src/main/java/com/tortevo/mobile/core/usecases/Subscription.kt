package com.tortevo.mobile.core.usecases

import io.reactivex.disposables.Disposable

/**
 * A running use case; unsubscribe() stops delivering its results.
 */
interface Subscription {
    fun unsubscribe()
}

class RxSubscription(private val disposable: Disposable) : Subscription {
    override fun unsubscribe() = disposable.dispose()
}
