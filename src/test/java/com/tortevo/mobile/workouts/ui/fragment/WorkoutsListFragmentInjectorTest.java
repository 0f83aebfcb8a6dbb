/*
 * Checks that the workouts screen's list fragment is given working SHealth use cases backed by the
 * app's own storage. The test stores a workout through the DAO and marks it synced. It then edits
 * it through the fragment's use case and reads it back through a separate DAO, which shows that
 * both sides use the same database.
 */
package com.tortevo.mobile.workouts.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortevo.mobile.connected_apps.shealth.SHealthSyncedWorkoutsDAOTest;
import com.tortevo.mobile.connected_apps.shealth.dao.SHealthSyncedWorkoutsDAO;
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthConnectionUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthWorkerUseCase;
import com.tortevo.mobile.workouts.ui.activity.WorkoutsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class WorkoutsListFragmentInjectorTest {

    @Test
    public void theWorkoutsScreenGetsTheSHealthUseCasesOverTheAppsStorage() {
        WorkoutsActivity activity = Robolectric.buildActivity(WorkoutsActivity.class).setup().get();
        // The fragment is looked up in the activity's content container.
        WorkoutsListFragment fragment = (WorkoutsListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        assertTrue(fragment.sHealthWorkerUseCase instanceof SHealthWorkerUseCase);
        assertTrue(fragment.sHealthConnectionUseCase instanceof SHealthConnectionUseCase);
        // RxJavaPlugins is global, so the IO scheduler is swapped for the trampoline to run the
        // work on the test thread. It is reset at the end so that other tests are not affected.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SHealthSyncedWorkoutsDAOTest.storeWorkout(activity, 7, 100);
        SHealthSyncedWorkoutsDAO dao = new SHealthSyncedWorkoutsDAO(activity);
        // The stored workout is marked synced first, so the edit below applies to a synced
        // workout.
        dao.markWorkoutSynced(dao.getUnsyncedWorkouts(0).get(0));
        fragment.sHealthWorkoutStateUseCase.markWorkoutEdited(7, 200);
        ShadowLooper.idleMainLooper();
        // Workout 7 appearing among the edited workouts shows the fragment's use case wrote to the
        // same storage the DAO reads.
        assertEquals(7, dao.getEditedWorkouts().get(0).getId());
        RxJavaPlugins.reset();
    }
}
