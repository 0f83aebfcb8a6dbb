/*
 * Tests the task runner's cache key handling and its offline check. The IO and main-thread
 * schedulers are replaced with trampoline, so each run finishes on the test thread before the next
 * line. Each test reads a shared observer's record of events and a shared-preferences file named
 * "rxtasks", where the runner stores a timestamp per strategy key.
 */
package com.tortevo.mobile.core.usecases

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.observers.DisposableObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class RxTaskRunnerTest {

    /**
     * Every observer event is recorded here as text, so one list comparison checks both the order
     * and the kind of calls.
     */
    private val seen = mutableListOf<String>()
    private val observer = object : UseCaseObserver<String>() {
        override fun onNext(data: String) { seen.add("next $data") }
        override fun onError(e: Throwable) { seen.add("error ${e.javaClass.simpleName}") }
        override fun onComplete() { seen.add("complete") }
    }

    @Before
    fun runOnTheCallingThread() {
        // Trampoline makes the work and its delivery run on the calling thread, so assertions
        // right after run() see the outcome.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // The plugins are reset so later tests get the real schedulers again.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun skipsWorkWhileTheCacheKeyIsFreshAndRunsAgainAfterClearCache() {
        val runner = TortevoApplication.getComponent().rxTaskRunner()
        var calls = 0
        val strategy = DefaultCachedStrategy("filters")

        runner.run(observer, strategy) { calls++; "v$calls" }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rxtasks", Context.MODE_PRIVATE)
        // The first run stores a positive timestamp under the strategy key.
        assertTrue(prefs.getLong("filters", -1) > 0)
        // While the key is fresh, the block is skipped and the UseCaseObserver gets no events, as
        // the expected list shows.
        runner.run(observer, strategy) { calls++; "v$calls" }
        runner.clearCache()
        // clearCache empties the whole preferences file, so the next run executes the block again.
        assertTrue(prefs.all.isEmpty())
        runner.run(observer, strategy) { calls++; "v$calls" }

        assertEquals(listOf("next v1", "complete", "next v2"), seen)
        assertEquals(2, calls)
    }

    @Test
    fun anRxObserverIsToldOfCompletionWhetherTheWorkRanOrWasCached() {
        // Forwards every call to the recording observer, so a plain Rx observer's events land in
        // the same list.
        val rxObserver = object : DisposableObserver<String>() {
            override fun onNext(data: String) = observer.onNext(data)
            override fun onError(e: Throwable) = observer.onError(e)
            override fun onComplete() = observer.onComplete()
        }
        val runner = TortevoApplication.getComponent().rxTaskRunner()
        runner.run(rxObserver, DefaultCachedStrategy("rx")) { "v" }
        runner.run(rxObserver, DefaultCachedStrategy("rx")) { "v" }
        // The cached second run still sends onComplete to an Rx observer, though it sends no
        // value.
        assertEquals(listOf("next v", "complete", "complete"), seen)
    }

    @Test
    fun offlineWorkFailsWithoutRunningForEitherProviderType() {
        // The two providers differ only in whether their type argument is nullable, and both
        // return null to mean offline.
        val offline: Provider<NetworkInfo> = Provider { null }
        var calls = 0
        runWithRx<String>(observer, offline) { calls++; "v" }

        val runner = RxTaskRunner(RuntimeEnvironment.getApplication(), Provider<NetworkInfo?> { null }, TortevoApplication.getComponent().rxTaskRunner().systemUtils)
        runner.run(observer, DefaultCachedStrategy("offline")) { calls++; "v" }

        assertEquals(listOf("error ${IOException::class.java.simpleName}", "error ${IOException::class.java.simpleName}"), seen)
        assertEquals(0, calls)
        // A failed offline run leaves no timestamp, so the key is not treated as fresh afterwards.
        assertEquals(-1L, runner.prefs.getLong("offline", -1))
    }
}
