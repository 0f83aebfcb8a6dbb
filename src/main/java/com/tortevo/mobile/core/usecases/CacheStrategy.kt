package com.tortevo.mobile.core.usecases

/**
 * Says how long the result of a task stays fresh: a task run successfully under cacheKey is not
 * run again until expiryTime milliseconds have passed.
 */
interface CacheStrategy {
    val cacheKey: String
    val expiryTime: Long
}

class DefaultCachedStrategy(override val cacheKey: String) : CacheStrategy {
    override val expiryTime: Long = DEFAULT_EXPIRY_TIME

    companion object {
        const val DEFAULT_EXPIRY_TIME: Long = 24 * 60 * 60 * 1000L
    }
}
