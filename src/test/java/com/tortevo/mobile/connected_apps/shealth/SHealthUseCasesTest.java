/*
 * Tests what the S Health module provides and the two use cases it wraps. The first test checks
 * the module's long preferences and the key under which one is stored. The second drives the fetch
 * use case against a mock server that serves one workout page and one category mapping. The third
 * checks that the state use case writes an edit through the io scheduler and keeps a failed write
 * away from RxJava's global error handler.
 */
package com.tortevo.mobile.connected_apps.shealth;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.connected_apps.shealth.dao.SHealthCategoryMappingDAO;
import com.tortevo.mobile.connected_apps.shealth.dao.SHealthSyncedWorkoutsDAO;
import com.tortevo.mobile.connected_apps.shealth.di.SHealthModule;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthFetchUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthWorkoutStateUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthFetchUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthWorkoutStateUseCase;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SHealthUseCasesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SHealthModule module = new SHealthModule();
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void modulePreferencesKeepTheirValuesUnderTheirKeys() {
        // When unset, the write-enabled date reads as null, while the categories sync date reads
        // as 0.
        assertNull(module.writeDataEnabledDate(context, mapper).get());
        assertEquals(0L, (long) module.categoriesSyncDate(context, mapper).get());
        module.writeDataEnabledDate(context, mapper).set(5L);
        assertEquals(5L, (long) module.writeDataEnabledDate(context, mapper).get());
        // The value is stored in the app preferences as the string 5 under
        // PREF_WRITE_ENABLED_DATE.
        assertEquals("5", PreferenceUtils.getAppPreferences(context).getString("PREF_WRITE_ENABLED_DATE", null));
    }

    @Test
    public void fetchStoresNewWorkoutsAndRefreshesTheCategoryMappingOncePerDay() throws Exception {
        MockWebServer server = new MockWebServer();
        // The server answers in order: first a workouts page with two intervals, then a category
        // mapping list with one entry.
        server.enqueue(new MockResponse().setBody("{\"intervals\":[{\"id\":7,\"startDateUtc\":300},{\"id\":8,\"startDateUtc\":400}]}"));
        server.enqueue(new MockResponse().setBody("[{\"category\":\"run\",\"exercise_type\":1002}]"));
        server.start();
        // The base URL is set without its trailing slash, so requests reach paths such as
        // /np/exerciser/m-1/workouts on the mock server.
        TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
        UserCredentials member = new UserCredentials();
        member.setUuid("m-1");
        SHealthSyncedWorkoutsDAO dao = new SHealthSyncedWorkoutsDAO(context);
        IPreference<Long> categoriesSyncDate = module.categoriesSyncDate(context, mapper);
        // The fetch use case is built from the sync DAO, the module's tagged Timber provider, a
        // workout API for member m-1, the two module preferences and a category mapping DAO, then
        // passed through the module's provider method.
        ISHealthFetchUseCase useCase = module.provideSHealthFetchUseCase(new SHealthFetchUseCase(dao, context,
                module::provideTimberWithSHealthTag, new WorkoutApi(new OkHttpClient(), mapper, () -> member),
                module.writeDataEnabledDate(context, mapper), categoriesSyncDate, new SHealthCategoryMappingDAO(context)));

        // The page's two intervals give a count of two new workouts.
        assertEquals(2, (int) useCase.requestNewWorkoutsObservable().blockingGet());
        assertTrue(server.takeRequest().getPath().startsWith("/np/exerciser/m-1/workouts?sourceFilter=ALL&intervalFilter=SINGLE&pageSize=20"));
        // Both new workouts are now stored and emitted as unsynced.
        assertEquals(2, (long) useCase.unsyncedWorkoutsObservable().count().blockingGet());
        useCase.updateWorkoutCategoryMapping().blockingGet();
        useCase.updateWorkoutCategoryMapping().blockingGet();
        // The server saw two requests, one per enqueued response, so the second mapping update
        // sent nothing after the first one set the sync date.
        assertEquals(2, server.getRequestCount());
        assertEquals(1, new SHealthCategoryMappingDAO(context).getAll().size());
        // The refresh records a sync date greater than zero.
        assertTrue(categoriesSyncDate.get() > 0);
        server.shutdown();
    }

    @Test
    public void stateUseCaseMarksTheWorkoutEditedOffTheMainThread() {
        // Io work runs at once on the calling thread, so the DAO write has finished when the call
        // returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SHealthSyncedWorkoutsDAOTest.storeWorkout(context, 1, 100);
        SHealthSyncedWorkoutsDAO dao = new SHealthSyncedWorkoutsDAO(context);
        // The stored workout is marked synced first, as in the DAO test, before the edit is
        // marked.
        dao.markWorkoutSynced(dao.getUnsyncedWorkouts(0).get(0));
        ISHealthWorkoutStateUseCase useCase = module.provideSHealthWorkoutStateUseCase(new SHealthWorkoutStateUseCase(dao));

        useCase.markWorkoutEdited(1, 200);
        // Any result posted to the main thread runs before the DAO is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, dao.getEditedWorkouts().get(0).getId());

        // a write that fails is no unhandled error
        List<Throwable> unhandled = new ArrayList<>();
        // Errors that RxJava cannot deliver anywhere else are collected in this list.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // Dropping the sync table makes the next write fail.
        dao.getStorageDbHelper().getWritableDatabase().execSQL("DROP TABLE " + DbTables.SHealthSyncedWorkouts.TABLE_NAME);
        useCase.markWorkoutEdited(1, 300);
        ShadowLooper.idleMainLooper();
        // The failed write never reached the global error handler.
        assertEquals(0, unhandled.size());
        // Clears the scheduler and error hooks so later tests use the normal ones.
        RxJavaPlugins.reset();
    }
}
